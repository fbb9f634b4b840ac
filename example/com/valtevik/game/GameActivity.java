/*
 * Plays the game's side of the aggregate SDK so that the tests can watch it. onCreate registers
 * this activity as both the channel's activity and the result listener. Results arrive through the
 * five listener methods, and lifecycle steps go out through the IActivityCallback held in the
 * ActivityCallBack singleton. Both singletons outlive the activity, so a second GameActivity takes
 * over as the listener.
 */
package com.valtevik.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valtevik.sdk.ActivityCallBack;
import com.valtevik.sdk.InitResult;
import com.valtevik.sdk.STSSAggSdk;
import com.valtevik.sdk.interfaces.IActivityCallback;
import com.valtevik.sdk.interfaces.STSSAggSDKListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Example: the game's activity; inits the SDK, forwards its lifecycle, prints and keeps what it receives. */
public class GameActivity extends Activity implements STSSAggSDKListener {

    /**
     * Holds the lines in arrival order, with duplicates kept; it is public so that tests can read
     * and clear it.
     */
    public final List<String> received = new ArrayList<>();

    private void receive(String line) {
        System.out.println("game received: " + line);
        received.add(line);
    }

    private IActivityCallback sdk() {
        // The callback is looked up on each call, not cached, so whichever callback is registered
        // at that moment gets the event; with none registered, the forwarding call throws
        // NullPointerException.
        return ActivityCallBack.getInstance().getActivityCallback();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        STSSAggSdk.getInstance().init(this, this);
    }

    @Override public void onResult(int code, String msg) { receive("result " + code + " " + msg); }
    @Override public void onInitResult(InitResult result) { receive("init supportSwitchAccount=" + result.isSupportSwitchAccount()); }
    @Override public void onLoginResult(Map<String, String> params) { receive("login " + params); }
    @Override public void onLogout() { receive("logout"); }
    @Override public void onExitResult() { receive("exit"); }

    /**
     * Only these steps are forwarded; IActivityCallback's onCreate, onConfigurationChanged,
     * onRequestPermissionsResult and onBackPressed are never called from here.
     */
    @Override protected void onStart() { super.onStart(); sdk().onStart(); }
    @Override protected void onResume() { super.onResume(); sdk().onResume(); }
    @Override protected void onPause() { super.onPause(); sdk().onPause(); }
    @Override protected void onStop() { super.onStop(); sdk().onStop(); }
    @Override protected void onDestroy() { super.onDestroy(); sdk().onDestroy(); }
    @Override protected void onRestart() { super.onRestart(); sdk().onRestart(); }
    @Override protected void onNewIntent(Intent intent) { super.onNewIntent(intent); sdk().onNewIntent(intent); }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sdk().onActivityResult(requestCode, resultCode, data);
    }
}
