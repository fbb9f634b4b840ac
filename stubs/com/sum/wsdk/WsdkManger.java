/*
 * Every call returns through the listener set for it or only logs, and getInstance ignores its
 * context and returns one shared object, so each listener must be set before its call. Login and
 * switch show a name dialog: a trimmed empty name reports failure, otherwise a UserInfo of that
 * name, the current epoch seconds and a random UUID token. Pay always reports failure.
 */
package com.sum.wsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;

import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.sum.wsdk.domain.UserInfo;

import java.util.UUID;

import lombok.Setter;

/**
 * Stand-in for the AiQu channel SDK (a sign-in and billing service no registry serves): account dialogs ask
 * for a name, pay answers unpaid, the other calls log what arrived.
 */
public class WsdkManger {

    private static final String TAG = "WsdkManger";
    private static final WsdkManger INSTANCE = new WsdkManger();
    @Setter private LoginLinstener loginLinstener;
    @Setter private PayLinstener payLinstener;
    @Setter private InitLinstener initLinstener;
    @Setter private LoginOutLinstener loginOutLinstener;
    @Setter private SwitchUserLinstener switchUserLinstener;
    @Setter private ExitLinstener exitLinstener;

    public interface LoginLinstener { void onSuccess(UserInfo info); void onFailed(String error); }
    public interface PayLinstener { void onSuccess(String order); void onCancel(String order); void onFailed(String error); }
    public interface InitLinstener { void onSuccess(); void onFailed(); }
    public interface LoginOutLinstener { void onSuccess(); void onFailed(); }
    public interface SwitchUserLinstener { void onSuccess(UserInfo userInfo); void onFailed(); }
    public interface ExitLinstener { void onSuccess(); void onFailed(); }

    public static WsdkManger getInstance(Context context) { return INSTANCE; }

    public void onCreate(Activity activity) { Log.i(TAG, "onCreate"); }
    public void init(Activity activity) { initLinstener.onSuccess(); }
    public void login(Activity activity) { askAccount(activity, false); }

    /** Stands for the switch-account entry of the channel's own account menu. */
    public void switchUser(Activity activity) { askAccount(activity, true); }

    private void askAccount(Activity activity, final boolean switching) {
        final EditText name = new EditText(activity);
        new AlertDialog.Builder(activity).setTitle(switching ? "切换账号" : "登录").setView(name)
                .setPositiveButton("确定", (dialog, which) -> {
                    String username = name.getText().toString().trim();
                    UserInfo info = new UserInfo(username, String.valueOf(System.currentTimeMillis() / 1000),
                            UUID.randomUUID().toString());
                    if (switching && username.isEmpty()) {
                        switchUserLinstener.onFailed();
                    } else if (switching) {
                        switchUserLinstener.onSuccess(info);
                    } else if (username.isEmpty()) {
                        loginLinstener.onFailed("账号不能为空");
                    } else {
                        loginLinstener.onSuccess(info);
                    }
                }).show();
    }

    public void pay(Activity activity, PayInfor payInfor) {
        Log.i(TAG, "pay " + payInfor);
        payLinstener.onFailed("no billing");
    }

    public void LoginOut(Activity activity) { loginOutLinstener.onSuccess(); }

    public void showExitDialod(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> exitLinstener.onSuccess())
                .setNegativeButton("取消", (dialog, which) -> exitLinstener.onFailed()).show();
    }

    public void setRoleInfo(RoleInfo roleInfo) { Log.i(TAG, "setRoleInfo " + roleInfo); }

    public void onStart(Activity activity) { Log.i(TAG, "onStart"); }
    public void onResume(Activity activity) { Log.i(TAG, "onResume"); }
    public void onPause(Activity activity) { Log.i(TAG, "onPause"); }
    public void onStop(Activity activity) { Log.i(TAG, "onStop"); }
    public void onDestroy(Activity activity) { Log.i(TAG, "onDestroy"); }
    public void onRestart(Activity activity) { Log.i(TAG, "onRestart"); }
    public void onActivityResult(int requestCode, int resultCode, Intent data) { Log.i(TAG, "onActivityResult " + requestCode); }
    public void onNewIntent(Intent intent) { Log.i(TAG, "onNewIntent " + intent.getAction()); }
}
