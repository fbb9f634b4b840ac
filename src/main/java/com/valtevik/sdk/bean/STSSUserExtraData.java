/*
 * Role data that the game submits; every field is a String, null until set, and none of them is
 * checked here.
 */
package com.valtevik.sdk.bean;

import lombok.Getter;
import lombok.Setter;

/** 角色数据 */
@Getter
@Setter
public class STSSUserExtraData {
    private String balance, gender, power, partyId, partyName, partyMasterName, roleName, partyMasterId, createTime,
            occupationName, occupationId, roleLevel, roleID, serverID, serverName, vipLv;
}
