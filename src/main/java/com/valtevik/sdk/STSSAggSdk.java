/*
 * Routes the game's requests to the channel singleton and the channel's results back to the game;
 * the five on* methods pass their arguments unchanged to the listener stored by init. The three
 * application hooks only write a debug log under the tag STSSAggSdk. Every on* method calls
 * mListener without a check, so init must have run first, and each init replaces the previous
 * listener.
 */
package com.valtevik.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.valtevik.sdk.bean.STSSPayParams;
import com.valtevik.sdk.bean.STSSUserExtraData;
import com.valtevik.sdk.interfaces.STSSAggSDKListener;
import com.valtevik.sdk.utils.STSSAggLog;

import java.util.Map;

/** 聚合SDK入口：游戏经它调用渠道，渠道的结果经它交给游戏 */
public class STSSAggSdk {

    private static final String TAG = "STSSAggSdk";
    private static final STSSAggSdk INSTANCE = new STSSAggSdk();
    private STSSAggSDKListener mListener;

    public static STSSAggSdk getInstance() {
        return INSTANCE;
    }

    public void onAppAttachBaseContext(Application application, Context base) {
        STSSAggLog.dLog(TAG, "onAppAttachBaseContext");
    }

    public void appCreate(Application application) {
        STSSAggLog.dLog(TAG, "appCreate");
    }

    public void onAppConfigurationChanged(Application application, Configuration newConfig) {
        STSSAggLog.dLog(TAG, "onAppConfigurationChanged");
    }

    /** 先设置渠道的Activity并注册回调，再初始化渠道 */
    public void init(Activity activity, STSSAggSDKListener listener) {
        // The listener is set before the channel is touched, so results the channel reports while
        // it sets up, such as the init result, already find a listener.
        mListener = listener;
        STSSAggChannelSdk channelSdk = AiQuJHSdk.getInstance();
        // setSDKListener takes no arguments, so mActivity is its only way to reach the activity,
        // and it must be set before that call.
        channelSdk.mActivity = activity;
        channelSdk.setSDKListener();
        channelSdk.initSDK(activity, new SDKParams());
    }

    public void login() { AiQuJHSdk.getInstance().login(); }
    public void pay(Activity activity, STSSPayParams params) { new AiQuJHPay(activity).pay(params); }
    public void logout() { AiQuJHSdk.getInstance().logout(); }
    public void exit() { AiQuJHSdk.getInstance().exit(); }
    public boolean submitExtraData(STSSUserExtraData extraData) { return AiQuJHSdk.getInstance().submitExtraData(extraData); }

    public void onResult(int code, String msg) { mListener.onResult(code, msg); }
    public void onInitResult(InitResult result) { mListener.onInitResult(result); }
    public void onLoginResult(Map<String, String> params) { mListener.onLoginResult(params); }
    public void onLogout() { mListener.onLogout(); }
    public void onExitResult() { mListener.onExitResult(); }
}
