/*
 * Static helpers that read an activity's manifest meta-data and check connectivity.
 */
package com.valtevik.sdk.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class SDKTools {

    /** 读取清单中该Activity的meta-data，没有时返回null */
    public static String getActivityMetaData(Activity activity, Class<?> activityClass, String key) {
        try {
            // GET_META_DATA is needed, or metaData is not filled in; the ComponentName pairs
            // activityClass with the given activity's package.
            ActivityInfo info = activity.getPackageManager()
                    .getActivityInfo(new ComponentName(activity, activityClass), PackageManager.GET_META_DATA);
            // Bundle.getString gives null both for a missing key and for a value that is not a
            // String.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo is null when there is no default network, and a network that exists
        // but is not connected also counts as unavailable.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
