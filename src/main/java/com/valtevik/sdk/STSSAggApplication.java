/*
 * Extends WSdkApplication. In attachBaseContext, onCreate and onConfigurationChanged it runs the
 * superclass step first and then forwards the same event to STSSAggSdk, so the wrapped SDK is
 * prepared before the aggregate layer sees each event.
 */
package com.valtevik.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.sum.wsdk.WSdkApplication;

public class STSSAggApplication extends WSdkApplication {
    public STSSAggApplication() {
        super(0);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        STSSAggSdk.getInstance().onAppAttachBaseContext(this, base);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        STSSAggSdk.getInstance().appCreate(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        STSSAggSdk.getInstance().onAppConfigurationChanged(this, newConfig);
    }
}
