/*
 * When the inherited splash stops, reads the GAME_ACTIVITY meta-data as a class name, starts that
 * activity and finishes the splash. If the class cannot be loaded, the stack trace is printed and
 * the splash is not finished.
 */
package com.valtevik.sdk;

import android.content.Intent;

import com.valtevik.sdk.utils.SDKTools;
import com.sum.wsdk.WanSplashActivity;

public class SplashActivity extends WanSplashActivity {

    @Override
    public void onSplashStop() {
        String activityClassFullName = SDKTools.getActivityMetaData(this, SplashActivity.class, "GAME_ACTIVITY");
        try {
            Class gameActivityClass = Class.forName(activityClassFullName);
            startActivity(new Intent(this, gameActivityClass));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
