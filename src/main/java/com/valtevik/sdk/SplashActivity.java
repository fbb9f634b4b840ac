package com.valtevik.sdk;

import android.content.Intent;

import com.valtevik.sdk.utils.SDKTools;
import com.sum.wsdk.WanSplashActivity;

public class SplashActivity extends WanSplashActivity {

    @Override
    public void onSplashStop() {
        // The game activity class name comes from the GAME_ACTIVITY meta-data of this activity.
        String ActivityClassFullName = SDKTools.getActivityMetaData(this, SplashActivity.class, "GAME_ACTIVITY");
        try {
            Class gameActivityClass = Class.forName(ActivityClassFullName);
            Intent gameActivity = new Intent(this, gameActivityClass);
            startActivity(gameActivity);
            // Finishing keeps the splash out of the back stack.
            finish();
        } catch (Exception e) {
            // A missing or unknown class name ends up here, so no game activity starts.
            e.printStackTrace();
        }
    }
}
