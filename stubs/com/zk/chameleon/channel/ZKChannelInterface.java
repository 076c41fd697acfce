/*
 * Stand-in for the ZK channel SDK (sign-in and billing with its own screens), which is not rebuilt.
 * Every call is recorded in CALLS as its name followed by its arguments; a driver answers a
 * recorded callback as the SDK's screens would. Only buy answers at once, and always unpaid.
 */
package com.zk.chameleon.channel;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ZKChannelInterface {
    public static final List<Object[]> CALLS = new ArrayList<>();

    private static void record(Object... call) {
        CALLS.add(call);
    }

    public static void init(Activity activity, ZKChannelUnionCallBack<Integer> callBack) { record("init", activity, callBack); }

    public static void login(Activity activity, ZKChannelUnionCallBack<JSONObject> callBack, ZKChannelAccountActionListener listener) { record("login", activity, callBack, listener); }

    public static void logout(Activity activity) { record("logout", activity); }

    public static void showProtocol(Activity activity, ZKChannelUnionCallBack<Integer> callBack) { record("showProtocol", activity, callBack); }

    public static void uploadInformation(Activity activity, InfomationType type, JSONObject data) { record("uploadInformation", activity, type, data); }

    public static void buy(Activity activity, String orderId, int price, String productId, String productName, int count,
                           String productDesc, String roleId, String roleName, String roleLevel, int roleType, int vip,
                           String partyName, String serverId, String serverName, String notifyUrl, String extra,
                           Object extension, ZKChannelUnionCallBack<Integer> callBack) {
        record("buy", activity, orderId, price, productId, productName, count, productDesc, roleId, roleName, roleLevel,
                roleType, vip, partyName, serverId, serverName, notifyUrl, extra, extension, callBack);
        callBack.onFailure(-1, "unpaid");
    }

    public static void exit(Activity activity, ZKChannelUnionCallBack<?> callBack) { record("exit", activity, callBack); }

    public static void onCreate(Activity activity, Bundle savedInstanceState) { record("onCreate", activity, savedInstanceState); }

    public static void onStart(Activity activity) { record("onStart", activity); }

    public static void onResume(Activity activity) { record("onResume", activity); }

    public static void onPause(Activity activity) { record("onPause", activity); }

    public static void onStop(Activity activity) { record("onStop", activity); }

    public static void onRestart(Activity activity) { record("onRestart", activity); }

    public static void onDestroy(Activity activity) { record("onDestroy", activity); }

    public static void onNewIntent(Activity activity, Intent intent) { record("onNewIntent", activity, intent); }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) { record("onActivityResult", activity, requestCode, resultCode, data); }

    public static void onConfigurationChanged(Activity activity, Configuration newConfig) { record("onConfigurationChanged", activity, newConfig); }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) { record("onRequestPermissionsResult", activity, requestCode, permissions, grantResults); }
}
