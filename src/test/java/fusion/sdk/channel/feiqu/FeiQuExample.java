/*
 * The start: does the game SDK framework's and the game's part. Android (Robolectric) runs the app
 * from the project's manifest; each line of the file -Dexample.input names a step (README), and
 * every log line, listener call and SDK call is printed as it happens.
 */
package fusion.sdk.channel.feiqu;

import static fusion.sdk.channel.feiqu.FeiQuTest.callback;
import static fusion.sdk.channel.feiqu.FeiQuTest.last;
import static java.lang.Integer.parseInt;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import com.zk.chameleon.channel.ZKChannelAccountActionListener;
import com.zk.chameleon.channel.ZKChannelInterface;
import com.zk.chameleon.channel.ZKChannelUnionCallBack;

import fusion.lm.communal.element.SplashScreenActivity;
import fusion.lm.means.proxy.FusionCommonSdk;
import fusion.lm.means.proxy.FusionPayParams;
import fusion.lm.means.proxy.FusionUserExtraData;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * A single Robolectric test that plays a script against the FeiQu channel. Each step calls a
 * channel method or answers an SDK callback recorded in ZKChannelInterface.CALLS, and everything
 * the step caused is printed before the next line is read.
 */
@RunWith(RobolectricTestRunner.class)
public class FeiQuExample {
    /**
     * The channel comes from the FusionCommonSdk singleton, and the cast throws ClassCastException
     * when the test instance is built if that channel is not a FeiQu.
     */
    FeiQu channel = (FeiQu) FusionCommonSdk.getInstance().getChannel();
    FeiQuTest.Listener listener = new FeiQuTest.Listener();
    Activity game;
    /**
     * These count the CALLS entries and listener calls already printed, so print() shows each
     * entry exactly once and in order.
     */
    int sdkCalls, listenerCalls;

    @Test
    public void run() throws Exception {
        // This prints log lines written before the test began, such as those from application
        // startup, as "priority letter/tag: message". Android priorities start at VERBOSE = 2, so
        // a DEBUG item (type 3) maps to index 1, which is 'D'.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) System.out.println("VDIWEA".charAt(item.type - 2) + "/" + item.tag + ": " + item.msg);
        // From here on Robolectric writes each new log line straight to stdout, so log lines
        // appear among the step output as they happen.
        ShadowLog.stream = System.out;
        // Building the protocol screen records the showProtocol call that the "agree" and
        // "decline" steps answer. The splash screen built next is the activity passed to every
        // channel call.
        Robolectric.buildActivity(FeiQuShowProtocolActivity.class).setup();
        game = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        print();
        // Each non-blank line is echoed, trimmed and split on runs of spaces. A RuntimeException
        // skips only that line; examples are an unknown step, a missing word, a bad number or a
        // failed cast. An AssertionError from last(), raised when no such SDK call was recorded,
        // is not caught and ends the run. Output is flushed after every line, even a skipped one.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("example.input")))) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            try {
                step(line.trim().split(" +"));
            } catch (RuntimeException e) {
                System.out.println("bad line, skipped: " + e);
            }
            print();
        }
    }

    /**
     * This prints only entries added since the last call. deepToString prints nested arrays, such
     * as permission lists, by their content.
     */
    void print() {
        while (sdkCalls < ZKChannelInterface.CALLS.size()) System.out.println("SDK: " + Arrays.deepToString(ZKChannelInterface.CALLS.get(sdkCalls++)));
        while (listenerCalls < listener.calls.size()) System.out.println("listener: " + listener.calls.get(listenerCalls++));
    }

    /**
     * This answers as the SDK would. "ok" calls onSuccess(result). Any other word is a failure
     * whose code is w[2] and whose message is w[3], or "" when absent. For example, "init fail
     * 1008" gives onFailure(1008, "").
     */
    static void answer(ZKChannelUnionCallBack<Object> sdk, String[] w, Object result) {
        if (w[1].equals("ok")) sdk.onSuccess(result);
        else sdk.onFailure(parseInt(w[2]), w.length > 3 ? w[3] : "");
    }

    void step(String[] w) {
        switch (w[0]) {
            case "agree": callback("showProtocol").onSuccess(0); break;
            case "decline":
                System.out.println("declined: the app ends the process");
                callback("showProtocol").onFailure(1, "declined");
                break;
            case "init":
                channel.initChannel(game, listener);
                // "init ok N" passes N as the integer result. On failure the null result is not
                // used.
                answer(callback("init"), w, w[1].equals("ok") ? parseInt(w[2]) : null);
                break;
            case "login":
                channel.loginChannel(game, listener);
                // The callback and the account listener sit at positions 2 and 3 of the latest
                // login call, after the name and the activity. "login ok U S" answers with JSON
                // holding user_id U and session_id S.
                answer((ZKChannelUnionCallBack<Object>) last("login")[2], w, w[1].equals("ok")
                        ? new JSONObject(java.util.Map.of("user_id", w[2], "session_id", w[3])) : null);
                break;
            // This needs an earlier login step, or last() throws.
            case "account-logout": ((ZKChannelAccountActionListener) last("login")[3]).onAccountLogout(); break;
            case "logout": channel.logoutChannel(game, true); break;
            case "role":
                FusionUserExtraData d = new FusionUserExtraData();
                // "role" takes ten words: data type, server id, server name, role id, role name,
                // level, vip, balance, party, power. Splitting on spaces can never yield an empty
                // word, so "-" stands for an empty power.
                d.setDataType(parseInt(w[1]));
                d.setServerId(w[2]);
                d.setServerName(w[3]);
                d.setRoleId(w[4]);
                d.setRoleName(w[5]);
                d.setRoleLevel(parseInt(w[6]));
                d.setVip(parseInt(w[7]));
                d.setBanlance(w[8]);
                d.setPartyName(w[9]);
                d.setPower(w[10].equals("-") ? "" : w[10]);
                channel.submitChannelData(game, d);
                break;
            case "pay":
                // "pay" takes thirteen words: order id, total price, product id, name, count,
                // description, role id, role name, level, vip, party, server id, server name.
                FusionPayParams p = new FusionPayParams();
                p.getFusionOrder().setOrder_id(w[1]);
                p.setTotalPrice(parseInt(w[2]));
                p.setProductId(w[3]);
                p.setProductName(w[4]);
                p.setBuyNum(parseInt(w[5]));
                p.setProductDesc(w[6]);
                p.setRoleId(w[7]);
                p.setRoleName(w[8]);
                p.setRoleLevel(parseInt(w[9]));
                p.setVip(parseInt(w[10]));
                p.setPartyName(w[11]);
                p.setServerId(w[12]);
                p.setServerName(w[13]);
                channel.payChannel(game, p, listener);
                break;
            case "exit":
                // exitChannel's return value is printed before the recorded exit callback is
                // answered.
                System.out.println("exitChannel returned " + channel.exitChannel(game, listener));
                answer(callback("exit"), w, null);
                break;
            case "dialog":
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(w[1].equals("quit") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                break;
            case "event": event(w); break;
            default: throw new IllegalArgumentException("unknown step " + w[0]);
        }
    }

    void event(String[] w) {
        switch (w[1]) {
            // This passes a null saved state.
            case "create": channel.onCreate(game, null); break;
            case "start": channel.onStart(game); break;
            case "resume": channel.onResume(game); break;
            case "pause": channel.onPause(game); break;
            case "stop": channel.onStop(game); break;
            case "restart": channel.onRestart(game); break;
            case "destroy": channel.onDestroy(game); break;
            case "new-intent": channel.onNewIntent(game, new Intent()); break;
            // "result R C" passes request code R, result code C and a null intent.
            case "result": channel.onActivityResult(game, parseInt(w[2]), parseInt(w[3]), null); break;
            case "configuration": channel.onConfigurationChanged(game, new Configuration()); break;
            // "permission N" reports CAMERA as granted (0) for request code N.
            case "permission": channel.onRequestPermissionsResult(game, parseInt(w[2]), new String[] {"android.permission.CAMERA"}, new int[] {0}); break;
            default: throw new IllegalArgumentException("unknown event " + w[1]);
        }
    }
}
