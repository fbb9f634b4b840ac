/*
 * Payment adapter whose channel SDK is set to the AiQuJHSdk singleton when it is constructed.
 */
package com.valtevik.sdk;

import android.app.Activity;

import com.valtevik.sdk.adapter.STSSAggPayAdapter;

public class AiQuJHPay extends STSSAggPayAdapter {
    public AiQuJHPay(Activity activity) {
        super(activity);
        mChannelSdk = AiQuJHSdk.getInstance();
    }

}
