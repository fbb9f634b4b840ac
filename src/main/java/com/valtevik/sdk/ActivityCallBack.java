/*
 * Holds, in one process-wide instance, the IActivityCallback that receives the game activity's
 * lifecycle; it stays null until the Lombok-generated setter is called.
 */
package com.valtevik.sdk;

import com.valtevik.sdk.interfaces.IActivityCallback;

import lombok.Getter;
import lombok.Setter;

/** 游戏Activity的生命周期经它交给渠道注册的回调 */
@Getter
@Setter
public class ActivityCallBack {

    private static final ActivityCallBack INSTANCE = new ActivityCallBack();
    private IActivityCallback activityCallback;

    public static ActivityCallBack getInstance() {
        return INSTANCE;
    }
}
