/*
 * Thin wrappers over android.util.Log at warn, debug and error level, passing the tag and message
 * unchanged.
 */
package com.valtevik.sdk.utils;

import android.util.Log;

public class STSSAggLog {
    public static void wLog(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void dLog(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void eLog(String tag, String msg) {
        Log.e(tag, msg);
    }
}
