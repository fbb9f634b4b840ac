package com.sum.wsdk.domain;

import lombok.Setter;
import lombok.ToString;

/** Stand-in for the AiQu channel SDK's role data (outside code that no registry serves): keeps what is set. */
@Setter
@ToString
public class RoleInfo {
    private String friendlist, gameRoleBalance, gameRoleGender, gameRolePower, partyId, partyName, partyRoleName,
            roleName, partyRoleId, roleCreateTime, profession, professionId, roleLevel, roleId, serverId, serverName,
            vipLevel;
}
