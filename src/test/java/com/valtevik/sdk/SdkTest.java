/*
 * Robolectric tests that run the whole path from app start through the splash, GameActivity and
 * STSSAggSdk to WsdkManger. What reaches the game is read from GameActivity.received, and what
 * reaches the channel from logs under the WsdkManger tag. Dialogs are answered through
 * ShadowAlertDialog, and every launch re-runs init, so STSSAggSdk's listener is always the latest
 * GameActivity.
 */
package com.valtevik.sdk;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.sum.wsdk.WsdkManger;
import com.valtevik.game.GameActivity;
import com.valtevik.sdk.bean.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final STSSAggSdk sdk = STSSAggSdk.getInstance();

    private static List<String> logs(String tag) {
        // Keeps only the message texts, in logging order, so that whole sequences can be compared.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** Launches the app as the launcher does and lets the splash end. */
    private SplashActivity splash() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Two seconds of main-looper time covers the splash's delay, after which the splash should
        // have requested the game activity.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return splash;
    }

    /** Then starts the game activity that the splash asked for. */
    private ActivityController<GameActivity> launch() {
        SplashActivity splash = splash();
        Intent game = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash started " + game.getComponent().getClassName() + ", finishing: " + splash.isFinishing());
        // setup runs create through resume, so the SDK init in onCreate and the forwarded onStart
        // and onResume all happen here.
        return Robolectric.buildActivity(GameActivity.class, game).setup();
    }

    private GameActivity launchedGame() {
        GameActivity game = launch().get();
        // Drops the startup lines so that each test sees only what its own calls cause.
        game.received.clear();
        ShadowLog.clear();
        return game;
    }

    /** Types the account name into the stand-in's dialog and confirms it. */
    private static void answer(String name) {
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(name);
        click(AlertDialog.BUTTON_POSITIVE);
    }

    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // The dialog hands button clicks to its listener through the main looper, so without
        // idling the listener would not yet have run when the test checks.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void appStartReachesSdk() {
        ((STSSAggApplication) app).onConfigurationChanged(new Configuration());
        // Attach and create run when Robolectric builds the application, and the configuration
        // change is triggered just above; all three must log in this order.
        assertEquals(asList("onAppAttachBaseContext", "appCreate", "onAppConfigurationChanged"), logs("STSSAggSdk"));
    }

    @Test
    public void splashStartsTheGameActivityItNames() throws Exception {
        SplashActivity splash = splash();
        assertEquals(GameActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        ActivityInfo info = app.getPackageManager().getActivityInfo(new ComponentName(app, SplashActivity.class),
                PackageManager.GET_META_DATA);
        // A GAME_ACTIVITY that names a class which does not exist must leave the splash open and
        // start nothing.
        info.metaData.putString("GAME_ACTIVITY", "com.valtevik.game.NoSuchActivity");
        shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
        splash = splash();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void startInitsTheSdkForTheGame() {
        // Launching alone must yield exactly these two results: code 1, then account switching
        // reported as unsupported.
        assertEquals(asList("result 1 AiQuJH Sdk init success", "init supportSwitchAccount=false"), launch().get().received);
    }

    @Test
    public void loginHandsTheAccountToTheGame() {
        GameActivity game = launchedGame();
        sdk.login();
        // An empty name is refused: only a toast shows the error, and the game receives nothing.
        answer("");
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(game.received.isEmpty());
        sdk.login();
        answer("alice");
        assertEquals("result 4 AiQuJH SDK login success", game.received.get(0));
        // The lookaheads accept the entries in any order: uid and username both equal the typed
        // name, logintime is digits, and the token has a UUID's 36 characters.
        assertTrue(game.received.get(1).matches(
                "login \\{(?=.*uid=alice)(?=.*username=alice)(?=.*logintime=\\d+)(?=.*token=[0-9a-f-]{36}).*"));
    }

    @Test
    public void withoutNetworkNothingReachesTheChannel() {
        GameActivity game = launchedGame();
        // With no active network, login, pay and role data must each send code 0 to the game,
        // leave no WsdkManger log and open no dialog, yet submitExtraData still returns true.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        sdk.login();
        sdk.pay(game, new STSSPayParams());
        assertTrue(sdk.submitExtraData(new STSSUserExtraData()));
        assertEquals(Collections.nCopies(3, "result 0 The network now is unavailable"), game.received);
        assertTrue(logs("WsdkManger").isEmpty());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void switchedAccountIsHandedOverAtTheNextLoginOnly() {
        GameActivity game = launchedGame();
        // The switch is triggered on the channel directly, as if from its own account menu; the
        // game sees a logout at once and gets the new account only on its next login.
        WsdkManger.getInstance(game).switchUser(game);
        answer("bob");
        assertEquals(asList("result 8 AiQuJH SDK logout success", "logout"), game.received);
        sdk.login();
        assertTrue(game.received.get(3).startsWith("login {uid=bob"));
        // That login opened no dialog beyond the switch dialog, while the login after it asks
        // again, so the switched account is handed over only once.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        sdk.login();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void logoutReachesTheGame() {
        GameActivity game = launchedGame();
        sdk.logout();
        assertEquals(asList("result 8 AiQuJH SDK logout success", "logout"), game.received);
    }

    @Test
    public void payHandsTheOrderToTheChannelAndIsUnpaid() {
        GameActivity game = launchedGame();
        STSSPayParams params = new STSSPayParams();
        params.setPrice("6");
        params.setBuyNum("2");
        params.setOrderID("o-1");
        sdk.pay(game, params);
        // A price of 6 with a buy count of 2 gives amount 6.0, not 12.0, and the order id fills
        // both cpOrderID and extrasParams.
        assertTrue(logs("WsdkManger").get(0).startsWith("pay PayInfor(amount=6.0, count=2, price=6.0, cpOrderID=o-1, extrasParams=o-1,"));
        assertEquals(asList("onFailed()"), logs("AiQuJH sdk"));
    }

    @Test
    public void roleDataReachesTheChannel() {
        launchedGame();
        STSSUserExtraData role = new STSSUserExtraData();
        role.setPartyMasterName("elder");
        role.setPartyMasterId("7");
        assertTrue(sdk.submitExtraData(role));
        // partyMasterName and partyMasterId arrive as partyRoleName and partyRoleId, and the unset
        // roleName passes through as null.
        assertTrue(logs("WsdkManger").get(0).contains("partyRoleName=elder, roleName=null, partyRoleId=7,"));
    }

    @Test
    public void exitConfirmedReachesTheGameAndCancelledDoesNot() {
        GameActivity game = launchedGame();
        sdk.exit();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(game.received.isEmpty());
        sdk.exit();
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(asList("result 33 AiQuJH SDK exit success", "exit"), game.received);
    }

    @Test
    public void gameLifecycleReachesTheChannel() {
        ActivityController<GameActivity> controller = launch();
        ShadowLog.clear();
        Intent request = new Intent("pick");
        controller.get().startActivityForResult(request, 5);
        shadowOf(controller.get()).receiveResult(request, GameActivity.RESULT_OK, null);
        controller.newIntent(new Intent("again")).pause().stop().restart().stop().destroy();
        // restart forwards onRestart and then onStart; no onResume follows, because the controller
        // is stopped again without being resumed.
        assertEquals(asList("onActivityResult 5", "onNewIntent again", "onPause", "onStop", "onRestart", "onStart",
                "onStop", "onDestroy"), logs("WsdkManger"));
    }
}
