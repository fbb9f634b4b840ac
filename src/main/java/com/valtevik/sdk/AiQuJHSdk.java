/*
 * Connects the WsdkManger game SDK to the aggregate STSSAggChannelSdk contract. setSDKListener
 * gets the WsdkManger and registers listeners for login, pay, init, logout, switch-account and
 * exit, which report back through STSSAggSdk.onResult and the matching on*Result methods. It also
 * forwards activity lifecycle events through ActivityCallBack. initSDK, login, pay, logout, exit
 * and submitExtraData then build WsdkManger requests from the aggregate parameters. An account
 * from a switch-account callback is kept until the next login call uses it.
 */
package com.valtevik.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.widget.Toast;

import com.valtevik.sdk.bean.STSSPayParams;
import com.valtevik.sdk.bean.STSSUserExtraData;
import com.valtevik.sdk.interfaces.IActivityCallback;
import com.valtevik.sdk.utils.SDKTools;
import com.valtevik.sdk.utils.STSSAggLog;
import com.sum.wsdk.WsdkManger;
import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.sum.wsdk.domain.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 爱趣的Sdk
 */

public class AiQuJHSdk extends STSSAggChannelSdk {

    private static final String TAG = "AiQuJH sdk";
    /**
     * Assigned only in setSDKListener. Every method that uses it, initSDK included, needs that
     * call to have run first, or it dereferences null.
     */
    private WsdkManger mWsdkManger;
    /**
     * Holds the account from a switch-account callback until the next login() uses it and resets
     * it to null.
     */
    private UserInfo mUserInfo;

    /**
     * Creates the object on the first call and returns that same inherited static instance on
     * every later call. The return type is the base class.
     */
    public static STSSAggChannelSdk getInstance() {
        if (instance == null) {
            instance = new AiQuJHSdk();
        }
        return instance;
    }

    @Override
    public void initSDK(Activity activity, SDKParams sdkParams) {
        STSSAggLog.wLog(TAG, "initSDK();");
        // The lifecycle onCreate is forwarded before init. The init outcome comes back through the
        // InitLinstener registered in setSDKListener, not as a return value.
        mWsdkManger.onCreate(activity);
        mWsdkManger.init(activity);
    }
    /**
     * 回调登录、支付、初始化、注销、切换账号等接口
     */
    @Override
    public void setSDKListener() {
        // Gets the manager with the current activity and stores it in the field that initSDK,
        // login, pay, logout, exit and submitExtraData all use.
        mWsdkManger = WsdkManger.getInstance(mActivity);
        //登录回调
        mWsdkManger.setLoginLinstener(new WsdkManger.LoginLinstener() {
            @Override
            public void onSuccess(UserInfo info) {
                STSSAggSdk.getInstance().onResult(4, "AiQuJH SDK login success");
                final String uid = info.getUsername();
                final String logintime = info.getLogin_time();
                final String token = info.getToken();
                // Builds the login map from the account. The username fills both uid and username,
                // next to login time and token. login() repeats this same four-key layout for a
                // saved switched account.
                final Map<String, String> params = new HashMap<String, String>(){
                    {
                        put("uid", uid);
                        put("username", uid);
                        put("logintime", logintime);
                        put("token", token);
                    }
                };
                STSSAggSdk.getInstance().onLoginResult(params);
            }

            @Override
            public void onFailed(String error) {
                // A login failure is only shown to the user as a toast. Nothing is reported to
                // STSSAggSdk, so the aggregate layer gets no login result in this case.
                Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
            }
        });
        //支付回调
        mWsdkManger.setPayLinstener(new WsdkManger.PayLinstener() {
            @Override
            public void onSuccess(String order) {
                // All three pay outcomes are only logged. None is forwarded to STSSAggSdk, and the
                // order and error strings are not used.
                STSSAggLog.dLog(TAG, "onSuccess()");
            }

            @Override
            public void onCancel(String order) {
                STSSAggLog.dLog(TAG, "onCancel()");
            }

            @Override
            public void onFailed(String error) {
                STSSAggLog.dLog(TAG, "onFailed()");
            }
        });
        //初始化回调
        mWsdkManger.setInitLinstener(new WsdkManger.InitLinstener() {
            @Override
            public void onSuccess() {
                STSSAggSdk.getInstance().onResult(1, "AiQuJH Sdk init success");
                // Init success reports a code and then an InitResult built with false. Init
                // failure in onFailed reports only the code, with no InitResult.
                STSSAggSdk.getInstance().onInitResult(new InitResult(false));
            }

            @Override
            public void onFailed() {
                STSSAggSdk.getInstance().onResult(2, "AiQuJH Sdk init failed");
            }
        });
        // 账号注销回调
        mWsdkManger.setLoginOutLinstener(new WsdkManger.LoginOutLinstener() {
            @Override
            public void onSuccess() {
                STSSAggSdk.getInstance().onResult(8, "AiQuJH SDK logout success");
                STSSAggSdk.getInstance().onLogout();
            }

            @Override
            public void onFailed() {
                STSSAggSdk.getInstance().onResult(9, "AiQuJH SDK logout failed");
            }
        });
        //切换账号回调
        mWsdkManger.setSwitchUserLinstener(new WsdkManger.SwitchUserLinstener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // This does not log in again here. It saves the new account and reports a logout,
                // so the game's next login() call uses mUserInfo without opening the SDK login.
                mUserInfo = userInfo;
                STSSAggSdk.getInstance().onResult(8, "AiQuJH SDK logout success");
                STSSAggSdk.getInstance().onLogout();
            }

            // A failed switch does nothing and leaves any earlier saved account in place.
            @Override
            public void onFailed() {

            }
        });
        // 退出回调
        mWsdkManger.setExitLinstener(new WsdkManger.ExitLinstener() {
            @Override
            public void onSuccess() {
                STSSAggSdk.getInstance().onResult(33, "AiQuJH SDK exit success");
                STSSAggSdk.getInstance().onExitResult();
            }

            // An exit failure is ignored, so the aggregate layer gets no exit result.
            @Override
            public void onFailed() {

            }
        });
        // Forwards the game activity's lifecycle events to WsdkManger. Each handler looks the
        // manager up again with mActivity instead of using the field. onCreate and
        // onConfigurationChanged only log, and permission results and back presses are dropped.
        ActivityCallBack.getInstance().setActivityCallback(new IActivityCallback() {
            @Override
            public void onCreate() {
                STSSAggLog.wLog(TAG,"AiQuJH sdk onCreate");
            }

            @Override
            public void onStart() {
                STSSAggLog.wLog(TAG,"AiQuJH sdk onStart");
                WsdkManger.getInstance(mActivity).onStart(mActivity);
            }

            @Override
            public void onResume() {
                STSSAggLog.wLog(TAG,"AiQuJH sdk onResume");
                WsdkManger.getInstance(mActivity).onResume(mActivity);
            }

            @Override
            public void onPause() {
                STSSAggLog.wLog(TAG,"AiQuJH sdk onPause");
                WsdkManger.getInstance(mActivity).onPause(mActivity);
            }

            @Override
            public void onStop() {
                STSSAggLog.wLog(TAG,"AiQuJH sdk onStop");
                WsdkManger.getInstance(mActivity).onStop(mActivity);
            }

            @Override
            public void onDestroy() {
                STSSAggLog.wLog(TAG,"AiQuJH sdk onDestroy");
                WsdkManger.getInstance(mActivity).onDestroy(mActivity);
            }

            @Override
            public void onRestart() {
                STSSAggLog.wLog(TAG,"AiQuJH sdk onRestart");
                WsdkManger.getInstance(mActivity).onRestart(mActivity);
            }

            @Override
            public void onConfigurationChanged(Configuration configuration) {
                STSSAggLog.wLog(TAG,"AiQuJH sdk onConfigurationChanged");
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                STSSAggLog.wLog(TAG, "AiQuJH sdk onActivityResult");
                WsdkManger.getInstance(mActivity).onActivityResult(requestCode, resultCode, data);
            }

            @Override
            public void onNewIntent(Intent intent) {
                STSSAggLog.wLog(TAG,"AiQuJH sdk onNewIntent");
                WsdkManger.getInstance(mActivity).onNewIntent(intent);
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

            }

            @Override
            public void onBackPressed() {

            }
        });
    }

    @Override
    public void login() {
        STSSAggLog.wLog(TAG, "login start");
        // With no network, login reports code 0 and returns without touching the saved account or
        // the SDK.
        if (!SDKTools.isNetworkAvailable(mActivity)) {
            Log.e(TAG, "请检查当前的网络是否正常");
            STSSAggSdk.getInstance().onResult(0, "The network now is unavailable");
            return;
        }
        // 切换账号后保存的用户信息直接用于登录
        if (mUserInfo != null) {
            STSSAggSdk.getInstance().onResult(4, "AiQuJH SDK login success");
            final String uid = mUserInfo.getUsername();
            final String logintime = mUserInfo.getLogin_time();
            final String token = mUserInfo.getToken();
            final Map<String, String> params = new HashMap<String, String>(){
                {
                    put("uid", uid);
                    put("username", uid);
                    put("logintime", logintime);
                    put("token", token);
                }
            };
            // The saved account is cleared before forwarding, so it serves exactly one login. A
            // later call goes through mWsdkManger.login again.
            mUserInfo = null;
            STSSAggSdk.getInstance().onLoginResult(params);
        }else {
            // With no saved account, the SDK's own login runs, and its result comes back through
            // the LoginLinstener set in setSDKListener.
            mWsdkManger.login(mActivity);
        }

    }
    @Override
    public void pay(STSSPayParams params) {
        STSSAggLog.wLog("pay start", "原始参数：" + params.toString());
        if (!SDKTools.isNetworkAvailable(mActivity)) {
            STSSAggLog.eLog(TAG, "请检查当前的网络是否正常");
            STSSAggSdk.getInstance().onResult(0, "The network now is unavailable");
            return;
        }
        PayInfor payinfo = new PayInfor();
        // The price string must parse as a number and buyNum as an int. Otherwise parseDouble or
        // parseInt throws and no pay request is sent. The same parsed value is used for both
        // amount and unit price.
        double price = Double.parseDouble(params.getPrice());
        payinfo.setAmount(price);//支付金额
        payinfo.setCount(Integer.parseInt(params.getBuyNum()));//购买商品数量
        payinfo.setPrice(price);//商品单价
        payinfo.setCpOrderID(params.getOrderID());//游戏内部订单号
        payinfo.setExtrasParams(params.getOrderID());//透传参数，会在支付成功的回调时原样不变传回来
        payinfo.setGameRoleBalance(params.getCoinNum());//充值前角色余额
        payinfo.setGoodsdesc(params.getProductDesc());//商品描述
        payinfo.setGoodsID(params.getProductId());//商品id
        payinfo.setGoodsName(params.getProductName());//商品名称
        // The guild name is not taken from params. A fixed "无" string is sent with every order.
        payinfo.setPartyName("无");
        payinfo.setRoleId(params.getRoleId());//角色id
        payinfo.setRoleName(params.getRoleName());//角色名
        payinfo.setServerId(params.getServerId());//服务器id
        payinfo.setServerName(params.getServerName());//服务器名
        payinfo.setUserLevel(params.getRoleLevel());//用户等级
        payinfo.setVipLevel(params.getVip());//vip等级
        mWsdkManger.pay(mActivity, payinfo);
    }
    /**
     * Only asks the SDK to log out. The aggregate onLogout is raised later by the
     * LoginOutLinstener on success.
     */
    @Override
    public void logout() {
        // 提示用户游戏帐号退出
        mWsdkManger.LoginOut(mActivity);
    }

    @Override
    public void exit() {
        // Shows the SDK's exit dialog. STSSAggSdk.onExitResult is called only from the
        // ExitLinstener's success callback.
        mWsdkManger.showExitDialod(mActivity);
    }

    @Override
    public boolean submitExtraData(STSSUserExtraData stssUserExtraData) {
        STSSAggLog.wLog("submitExtraData()", stssUserExtraData.toString());
        if (!SDKTools.isNetworkAvailable(mActivity)) {
            STSSAggLog.eLog(TAG, "请检查当前网络是否正常");
            STSSAggSdk.getInstance().onResult(0, "The network now is unavailable");
            // Returns true even when the network is down and no role data was sent, so the return
            // value does not tell whether anything was submitted.
            return true;
        }
        RoleInfo role = new RoleInfo();
        role.setFriendlist("无");//无：则填写无
        role.setGameRoleBalance(stssUserExtraData.getBalance());//虚拟货币余额
        role.setGameRoleGender(stssUserExtraData.getGender());
        role.setGameRolePower(stssUserExtraData.getPower());//角色战力
        role.setPartyId(stssUserExtraData.getPartyId());//仙盟id
        role.setPartyName(stssUserExtraData.getPartyName());//仙盟名
        role.setPartyRoleName(stssUserExtraData.getPartyMasterName());//仙盟职位
        role.setRoleName(stssUserExtraData.getRoleName());//角色名
        role.setPartyRoleId(stssUserExtraData.getPartyMasterId());//仙盟职位id
        role.setRoleCreateTime(stssUserExtraData.getCreateTime());//角色创建时间
        role.setProfession(stssUserExtraData.getOccupationName());
        role.setProfessionId(stssUserExtraData.getOccupationId());
        role.setRoleLevel(stssUserExtraData.getRoleLevel());//角色等级
        role.setRoleId(stssUserExtraData.getRoleID());//角色ID
        role.setServerId(stssUserExtraData.getServerID());//服务器ID
        role.setServerName(stssUserExtraData.getServerName());//服务器名
        role.setVipLevel(stssUserExtraData.getVipLv());//VIP等级:无：则填写0
        mWsdkManger.setRoleInfo(role);
        return true;
    }
}
