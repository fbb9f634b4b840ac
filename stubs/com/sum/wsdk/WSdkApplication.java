package com.sum.wsdk;

import android.app.Application;

/** Stand-in for the AiQu channel SDK's application class (outside code that no registry serves). */
public class WSdkApplication extends Application {
    public WSdkApplication(int mode) {
    }
}
