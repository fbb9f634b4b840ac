package com.sum.wsdk.domain;

import lombok.Setter;
import lombok.ToString;

/** Stand-in for the AiQu channel SDK's order (outside code that no registry serves): keeps what is set. */
@Setter
@ToString
public class PayInfor {
    private double amount;
    private int count;
    private double price;
    private String cpOrderID, extrasParams, gameRoleBalance, goodsdesc, goodsID, goodsName, partyName, roleId, roleName,
            serverId, serverName, userLevel, vipLevel;
}
