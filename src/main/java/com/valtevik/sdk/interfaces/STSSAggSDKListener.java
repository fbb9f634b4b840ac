/*
 * Results the game receives, relayed one-to-one from STSSAggSdk's on* methods; onResult carries a
 * numeric code with a message.
 */
package com.valtevik.sdk.interfaces;

import com.valtevik.sdk.InitResult;

import java.util.Map;

/** 游戏接收聚合SDK结果的回调 */
public interface STSSAggSDKListener {
    void onResult(int code, String msg);

    void onInitResult(InitResult result);

    void onLoginResult(Map<String, String> params);

    void onLogout();

    void onExitResult();
}
