/*
 * Immutable init outcome that tells the game whether account switching is supported.
 */
package com.valtevik.sdk;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 初始化结果 */
@Getter
@AllArgsConstructor
public class InitResult {
    private final boolean supportSwitchAccount;
}
