/*
 * Lifecycle events of the game activity, for a channel to implement; the methods take no activity,
 * so an implementation has to hold the activity itself.
 */
package com.valtevik.sdk.interfaces;

import android.content.Intent;
import android.content.res.Configuration;

/** 游戏Activity的生命周期回调 */
public interface IActivityCallback {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onRestart();

    void onConfigurationChanged(Configuration configuration);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onBackPressed();
}
