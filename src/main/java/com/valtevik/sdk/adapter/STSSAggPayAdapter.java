/*
 * Hands a payment to mChannelSdk. The constructor ignores its activity and does not set
 * mChannelSdk, so the field must be assigned before pay is called.
 */
package com.valtevik.sdk.adapter;

import android.app.Activity;

import com.valtevik.sdk.STSSAggChannelSdk;
import com.valtevik.sdk.bean.STSSPayParams;

/** 支付适配：交给渠道SDK支付 */
public class STSSAggPayAdapter {

    protected STSSAggChannelSdk mChannelSdk;

    public STSSAggPayAdapter(Activity activity) {
    }

    public void pay(STSSPayParams params) {
        mChannelSdk.pay(params);
    }
}
