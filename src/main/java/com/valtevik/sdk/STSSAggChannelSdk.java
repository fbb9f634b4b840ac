/*
 * Base class that a channel extends. STSSAggSdk.init sets mActivity, then calls setSDKListener,
 * then initSDK, and later calls login, logout, exit and submitExtraData on it. The static instance
 * field is one slot shared by every subclass.
 */
package com.valtevik.sdk;

import android.app.Activity;

import com.valtevik.sdk.bean.STSSPayParams;
import com.valtevik.sdk.bean.STSSUserExtraData;

/** 渠道SDK的基类 */
public abstract class STSSAggChannelSdk {

    protected static STSSAggChannelSdk instance;
    protected Activity mActivity;

    public abstract void initSDK(Activity activity, SDKParams sdkParams);

    public abstract void setSDKListener();

    public abstract void login();

    public abstract void pay(STSSPayParams params);

    public abstract void logout();

    public abstract void exit();

    public abstract boolean submitExtraData(STSSUserExtraData stssUserExtraData);
}
