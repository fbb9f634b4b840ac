/*
 * Order data from the game; every field, price included, is a String that stays null until set.
 */
package com.valtevik.sdk.bean;

import lombok.Getter;
import lombok.Setter;

/** 支付参数 */
@Getter
@Setter
public class STSSPayParams {
    private String price, buyNum, orderID, coinNum, productDesc, productId, productName, roleId, roleName, serverId,
            serverName, roleLevel, vip;
}
