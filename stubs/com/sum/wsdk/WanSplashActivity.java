package com.sum.wsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Stand-in for the AiQu channel SDK's splash (outside code that no registry serves): a solid screen for two seconds, then onSplashStop(). */
public abstract class WanSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View splash = new View(this);
        splash.setBackgroundColor(Color.rgb(255, 140, 0));
        setContentView(splash);
        new Handler(Looper.getMainLooper()).postDelayed(this::onSplashStop, 2000);
    }

    public abstract void onSplashStop();
}
