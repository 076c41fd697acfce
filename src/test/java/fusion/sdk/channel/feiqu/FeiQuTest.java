/*
 * These tests drive the FeiQu channel through the methods the framework calls and check what
 * reaches the recorded SDK calls and the framework listeners. Each test takes the channel from the
 * FusionCommonSdk singleton, builds a new splash-screen activity and empties CALLS. It then calls
 * channel methods, pulls the SDK's callbacks out of the recorded calls with last() and callback(),
 * and invokes them as the SDK would. Listener turns each framework callback into a string, so one
 * assertEquals checks a whole sequence in order. FeiQuExample reuses Listener, last() and
 * callback() for its script steps.
 */
package fusion.sdk.channel.feiqu;

import static com.zk.chameleon.channel.ZKChannelInterface.CALLS;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;

import com.zk.chameleon.channel.InfomationType;
import com.zk.chameleon.channel.ZKChannelAccountActionListener;
import com.zk.chameleon.channel.ZKChannelUnionCallBack;

import fusion.lm.communal.element.SplashScreenActivity;
import fusion.lm.communal.primary.listenercallbacks.dialogListener;
import fusion.lm.communal.primary.listenercallbacks.initListener;
import fusion.lm.communal.primary.listenercallbacks.loginStateListener;
import fusion.lm.communal.primary.listenercallbacks.payListener;
import fusion.lm.means.proxy.FusionCommonSdk;
import fusion.lm.means.proxy.FusionPayParams;
import fusion.lm.means.proxy.FusionUserExtraData;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class FeiQuTest {
    /** Records every listener call the channel makes, as the framework would receive it. */
    static class Listener implements initListener, loginStateListener, payListener, dialogListener {
        /**
         * Entries are kept in call order as the method name plus its argument. The Object
         * arguments of the init calls are not recorded.
         */
        final List<String> calls = new ArrayList<>();
        public void initSuc(Object o) { calls.add("initSuc"); }
        public void initFailed(Object o) { calls.add("initFailed"); }
        /**
         * The login data is copied into a TreeMap so its keys print sorted, for example
         * {game_id=2046, sid=s1, uid=u1}.
         */
        public void onLoginSuc(Map<String, String> data, Object o) { calls.add("onLoginSuc " + new TreeMap<>(data)); }
        public void onLoginFailed(String msg) { calls.add("onLoginFailed " + msg); }
        public void onLogout(boolean b) { calls.add("onLogout " + b); }
        public void onPaySuc(String msg) { calls.add("onPaySuc " + msg); }
        public void onPayFail(String msg) { calls.add("onPayFail " + msg); }
        public void clickConfirm() { calls.add("clickConfirm"); }
        public void clickCancel() { calls.add("clickCancel"); }
    }

    FeiQu channel;
    Activity activity;
    Listener listener = new Listener();

    @Before
    public void setUp() {
        channel = (FeiQu) FusionCommonSdk.getInstance().getChannel();
        activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // CALLS is cleared after the activity is built, so each test sees only the SDK calls made
        // from here on.
        CALLS.clear();
    }

    /**
     * This scans from the end, so it returns the most recent call with that name. A name never
     * called fails the test with an AssertionError instead of returning null.
     */
    static Object[] last(String name) {
        for (int i = CALLS.size() - 1; i >= 0; i--) if (CALLS.get(i)[0].equals(name)) return CALLS.get(i);
        throw new AssertionError("no SDK call " + name);
    }

    @SuppressWarnings("unchecked")
    static <T> ZKChannelUnionCallBack<T> callback(String name) {
        Object[] call = last(name);
        return (ZKChannelUnionCallBack<T>) call[call.length - 1];
    }

    @Test
    public void initAnswersOnlySuccessCode0AndFailureCode1008() {
        channel.initChannel(activity, listener);
        assertSame(activity, last("init")[1]);
        ZKChannelUnionCallBack<Integer> sdk = callback("init");
        sdk.onSuccess(1);
        sdk.onFailure(1, "x");
        sdk.onSuccess(0);
        sdk.onFailure(1008, "x");
        assertEquals(asList("initSuc", "initFailed"), listener.calls);
    }

    @Test
    public void loginSuccessFailureAndSdkLogoutReachTheListener() throws Exception {
        channel.loginChannel(activity, listener);
        Object[] login = last("login");
        ZKChannelUnionCallBack<JSONObject> sdk = (ZKChannelUnionCallBack<JSONObject>) login[2];
        // The expected entries show the login map built from the JSON: uid from user_id, sid from
        // session_id, plus a fixed game_id. A failure message wraps code 7 and msg "bad", and an
        // SDK-side logout arrives as onLogout(true).
        sdk.onSuccess(new JSONObject("{\"user_id\":\"u1\",\"session_id\":\"s1\"}"));
        sdk.onFailure(7, "bad");
        ((ZKChannelAccountActionListener) login[3]).onAccountLogout();
        assertEquals(asList("onLoginSuc {game_id=2046, sid=s1, uid=u1}", "onLoginFailed 登录失败：code:7,msg:bad", "onLogout true"),
                listener.calls);
    }

    @Test
    public void logoutReachesTheSdk() {
        channel.logoutChannel(activity, true);
        assertSame(activity, last("logout")[1]);
        // This also pins the channel id, name and version as one space-joined string.
        assertEquals("1135 feiqu 2.6.0", channel.getChannelId() + " " + channel.getChannelName() + " " + channel.getChannelVersion());
    }

    /**
     * Only server s9, role r1, level 12, the type and the power are set. Every other field keeps
     * its FusionUserExtraData default.
     */
    static FusionUserExtraData role(int type, String power) {
        FusionUserExtraData data = new FusionUserExtraData();
        data.setDataType(type);
        data.setServerId("s9");
        data.setRoleId("r1");
        data.setRoleLevel(12);
        data.setPower(power);
        return data;
    }

    @Test
    public void roleReportsUploadByTypeAndSkipLoginServerRightAfterCreation() throws Exception {
        // Five reports, with types 2, 3, 3, 9 and 4, are expected to give exactly five uploads.
        for (int type : new int[] {2, 3, 3, 9}) channel.submitChannelData(activity, role(type, ""));
        channel.submitChannelData(activity, role(4, "500"));
        List<Object> types = new ArrayList<>();
        // The expected list assumes every recorded call is an uploadInformation, whose argument 2
        // is the InfomationType.
        for (Object[] call : CALLS) types.add(call[2]);
        assertEquals(asList(InfomationType.ROLE_CREATE, InfomationType.ENTER_GAME_SERVER, InfomationType.ENTER_LOGIN_SERVER,
                InfomationType.ENTER_GAME_SERVER, InfomationType.ROLE_LEVEL_UP), types);
        // Entry 2 is the only ENTER_LOGIN_SERVER upload. Its JSON is expected to carry
        // is_first_access 0, has_role 1 and power -1, although the report's power was empty.
        JSONObject login = (JSONObject) CALLS.get(2)[3];
        assertEquals("0 1 -1", login.getString("is_first_access") + " " + login.getString("has_role") + " "
                + login.getString("role_fighting_power"));
        // The level-up upload is expected to carry the "500" power given with the type-4 report.
        JSONObject levelUp = (JSONObject) CALLS.get(4)[3];
        assertEquals("s9 r1 12 500", levelUp.getString("server_id") + " " + levelUp.getString("role_id") + " "
                + levelUp.getString("role_level") + " " + levelUp.getString("role_fighting_power"));
    }

    @Test
    public void payGoesToTheSdkAndFailsUnpaidUnlessAnsweredPaid() {
        FusionPayParams params = new FusionPayParams();
        params.getFusionOrder().setOrder_id("A1");
        params.setRoleId("99");
        params.setTotalPrice(600);
        params.setRoleLevel(12);
        channel.payChannel(activity, params, listener);
        // Indexes count from the name at 0 and the activity at 1. Price stays an int while role
        // level becomes the string "12". The notify URL begins with the value getBaseUrl()
        // returns, and extra is "orderId|roleId".
        Object[] buy = last("buy");
        assertEquals(asList("A1", 600, "99", "12", "http://localhost/feiqu_notify.php", "A1|99"),
                asList(buy[2], buy[3], buy[8], buy[10], buy[16], buy[17]));
        // buy already called onFailure(-1, "unpaid") before it returned, which gives the first
        // expected entry. Answering success afterwards gives onPaySuc with the order id.
        callback("buy").onSuccess(0);
        assertEquals(asList("onPayFail 支付失败：buy-1 unpaid", "onPaySuc 支付成功：A1"), listener.calls);
    }

    @Test
    public void exitReturnsAtOnceAndAnswersBySdkCode() {
        // exitChannel returns true before any SDK answer. Five answers and one click on the dialog
        // shown during them are expected to yield four listener calls.
        assertTrue(channel.exitChannel(activity, listener));
        ZKChannelUnionCallBack<Object> sdk = callback("exit");
        sdk.onSuccess(null);
        sdk.onFailure(1, "");
        sdk.onFailure(0, "");
        sdk.onFailure(5, "");
        sdk.onFailure(-1, "");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("继续游戏", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button's click handling is queued on the main looper, so the looper must be idled
        // before the listener list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList("clickConfirm", "clickCancel", "clickConfirm", "clickConfirm"), listener.calls);
    }

    static List<String> logs() {
        List<String> logs = new ArrayList<>();
        // Priorities are dropped, and a new list is built on every call, so callers may filter it
        // freely.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) logs.add(item.tag + " " + item.msg);
        return logs;
    }

    @Test
    public void activityEventsReachTheSdkWithTheirArguments() {
        Intent intent = new Intent();
        Bundle state = new Bundle();
        Configuration config = new Configuration();
        String[] permissions = {"p"};
        int[] results = {0};
        channel.onCreate(activity, state);
        channel.onStart(activity);
        channel.onResume(activity);
        channel.onPause(activity);
        channel.onStop(activity);
        channel.onRestart(activity);
        channel.onNewIntent(activity, intent);
        channel.onActivityResult(activity, 5, 6, intent);
        channel.onConfigurationChanged(activity, config);
        channel.onRequestPermissionsResult(activity, 7, permissions, results);
        channel.onDestroy(activity);
        List<List<Object>> calls = new ArrayList<>();
        for (Object[] call : CALLS) calls.add(asList(call));
        assertEquals(asList(asList("onCreate", activity, state), asList("onStart", activity),
                asList("onResume", activity), asList("onPause", activity), asList("onStop", activity),
                asList("onRestart", activity), asList("onNewIntent", activity, intent),
                asList("onActivityResult", activity, 5, 6, intent),
                asList("onConfigurationChanged", activity, config),
                asList("onRequestPermissionsResult", activity, 7, permissions, results),
                asList("onDestroy", activity)), calls);
        List<String> logs = logs();
        // On onDestroy, the base class's log line is expected just before the channel's own.
        assertEquals(asList("PolymerChannelSdk onDestroy", "lmgame_feiqu onDestroy"), logs.subList(logs.size() - 2, logs.size()));
        // Request code 7 is not handed to PermissionHelper, while 1110 is, with its permissions
        // and results.
        assertTrue(logs.stream().noneMatch(line -> line.startsWith("PermissionHelper")));
        channel.onRequestPermissionsResult(activity, 1110, permissions, results);
        assertTrue(logs().contains("PermissionHelper onRequestPermissionsResult 1110 [p] [0]"));
    }

    @Test
    public void applicationEventsReachTheChannelAfterTheApplicationStep() {
        Application app = RuntimeEnvironment.getApplication();
        // attachBaseContext and onCreate already ran when Robolectric created the application, so
        // only these two events are sent here.
        app.onConfigurationChanged(new Configuration());
        app.onTerminate();
        List<String> logs = logs();
        // Only the application's own lines and the channel's "application = " lines are kept. The
        // pairs show each event reaching the channel right after the application logs it.
        logs.removeIf(line -> !line.startsWith("YouyiApplication") && !line.contains("application = "));
        assertEquals(asList("YouyiApplication attachBaseContext", "lmgame_feiqu application = onAttachBaseContext",
                "YouyiApplication onCreate", "lmgame_feiqu application = onCreate",
                "YouyiApplication onConfigurationChanged", "lmgame_feiqu application = onConfigurationChanged",
                "YouyiApplication onTerminate", "lmgame_feiqu application = onTerminate"), logs);
    }

    @Test
    public void agreeingStartsTheSplashScreenAndBackDoesNothing() {
        Activity screen = Robolectric.buildActivity(FeiQuShowProtocolActivity.class).setup().get();
        // A back press is expected to leave the protocol screen open. Only agreeing starts the
        // splash screen and finishes it.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        callback("showProtocol").onSuccess(0);
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
