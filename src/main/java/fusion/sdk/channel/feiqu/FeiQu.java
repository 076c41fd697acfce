/*
 * Connects the polymer channel base class to the ZK channel SDK. Each init, login, logout, pay,
 * exit and role-report request becomes a ZKChannelInterface call, and the SDK's callbacks are
 * turned back into calls on the framework's listeners. Listeners passed in are kept in fields so
 * the asynchronous callbacks can reach them later. Role reports share one flag between calls, so
 * entering a server right after creating a role is reported differently from a plain server entry.
 * Activity lifecycle events are forwarded to the SDK, application events are only logged, and many
 * optional features are empty overrides.
 */
package fusion.sdk.channel.feiqu;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.module.utils.CheckVideoCallback;
import com.module.utils.ShowVideoCallback;
import com.zk.chameleon.channel.InfomationType;
import com.zk.chameleon.channel.ZKChannelAccountActionListener;
import com.zk.chameleon.channel.ZKChannelInterface;
import com.zk.chameleon.channel.ZKChannelUnionCallBack;

import fusion.lm.communal.primary.PolymerChannelSdk;
import fusion.lm.communal.primary.listenercallbacks.dialogListener;
import fusion.lm.communal.primary.listenercallbacks.initListener;
import fusion.lm.communal.primary.listenercallbacks.loginStateListener;
import fusion.lm.communal.primary.listenercallbacks.payListener;
import fusion.lm.communal.ui.NoticeDialog;
import fusion.lm.communal.utils.various.LmGameLogger;
import fusion.lm.communal.utils.various.ManifestUtil;
import fusion.lm.communal.utils.various.PermissionHelper;
import fusion.lm.means.callback.Appication;
import fusion.lm.means.callback.FusionQuestionnaire;
import fusion.lm.means.callback.GallerySubscribeCallback;
import fusion.lm.means.callback.GetLikeCallback;
import fusion.lm.means.callback.ShowQuestionCallback;
import fusion.lm.means.callback.ShowVipCallback;
import fusion.lm.means.callback.SubscribeCallback;
import fusion.lm.means.callback.SubscribeHistoryCallback;
import fusion.lm.means.callback.TipsCallback;
import fusion.lm.means.proxy.FusionPayParams;
import fusion.lm.means.proxy.FusionUserExtraData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FeiQu extends PolymerChannelSdk implements Appication {
    private String Tag = "lmgame_feiqu";
    /**
     * Set by a role-create report and cleared by the next server-entry report; while set, that
     * entry skips the ENTER_LOGIN_SERVER upload.
     */
    private boolean isCreateRole = false;

    /**
     * Listeners stored by the matching request method and read inside SDK callbacks; each new
     * request replaces the stored one, so only the latest caller is notified.
     */
    payListener mPayListener;
    loginStateListener mLoginStateListener;
    dialogListener mDialogListener;
    initListener  initListener;

    @Override
    protected void initChannel(Activity activity, initListener initListener) {
        LmGameLogger.d(Tag, "initChannel");
        this.initListener = initListener;
        ZKChannelInterface.init(activity, new ZKChannelUnionCallBack<Integer>() {
            @Override
            public void onSuccess(Integer code) {
                // Only a success code of 0 reaches initSuc; any other value passed to onSuccess
                // produces no listener call.
                if (code == 0) {
                    LmGameLogger.i(Tag, "初始化成功");
                    if (initListener != null) {
                        initListener.initSuc(null);
                    }

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only failure code 1008 is reported through initFailed; any other failure code
                // ends here with no listener call.
                if(code == 1008) {
                    LmGameLogger.i(Tag,"初始化失败");
                    if (initListener != null) {
                        initListener.initFailed(null);
                    }
                }
            }
        });
    }


    @Override
    protected void loginChannel(Activity activity, loginStateListener loginStateListener) {
        this.mLoginStateListener = loginStateListener;
        ZKChannelInterface.login(activity, new ZKChannelUnionCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                LmGameLogger.d(Tag, "渠道登录成功 " + jsonObject.toString());
                // The SDK's user_id and session_id become uid and sid, and optString gives an
                // empty string when a field is absent. game_id comes from the ZKFX_GAMEID manifest
                // meta-data, not from the SDK response.
                String uid = jsonObject.optString("user_id");
                String token = jsonObject.optString("session_id");
                String gameid = ManifestUtil.getMetaMsg(activity, "ZKFX_GAMEID");

                HashMap<String, String> userData = new HashMap<String, String>();
                userData.put("uid", uid);
                userData.put("sid", token);
                userData.put("game_id", gameid);
                if (mLoginStateListener != null) {
                    mLoginStateListener.onLoginSuc(userData, null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LmGameLogger.d(Tag, "渠道登录失败：code:" + code + ",msg:" + msg);

                if (mLoginStateListener != null) {
                    mLoginStateListener.onLoginFailed("登录失败：code:" + code + ",msg:" + msg);
                }

            }
        }, new ZKChannelAccountActionListener() {
            // An account switch or logout started from the SDK side reports onLogout(true) to the
            // login listener stored at login time.
            @Override
            public void onAccountLogout() {
                LmGameLogger.d(Tag, "切换账号");

                if (mLoginStateListener != null) {
                    mLoginStateListener.onLogout(true);
                }
            }
        });
    }


    @Override
    protected void changeLogo(String gameId) {

    }

    /**
     * Hands logout to the SDK without calling any listener here.
     */
    @Override
    protected void logoutChannel(Activity activity, boolean b) {
        LmGameLogger.d(Tag, "开始logoutChannel");
        ZKChannelInterface.logout(activity);
    }

    @Override
    protected void showFloatBall(Activity activity) {

    }

    @Override
    protected void showFlyingBallItem(Activity activity) {

    }

    @Override
    protected void hideFloatBall(Activity activity) {

    }

    /**
     * Returns null, so no extra channel init parameters are supplied.
     */
    @Override
    public Map<String, String> getNewChannelInitSpecialParam() {
        return null;
    }

    /**
     * 提交渠道用户信息
     *
     * @param activity      上下文环境
     * @param extraData     需要上行的渠道数据
     */
    @Override
    protected void submitChannelData(Activity activity, FusionUserExtraData extraData) {
        LmGameLogger.d(Tag, "submitChannelData");
        //        角色类型 2创建 3进服 4升级
        int datatype = extraData.getDataType();
        // This record is shared by role creation, server entry and level-up uploads.
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("server_name", extraData.getServerName());
        data.put("server_id", extraData.getServerId());
        data.put("role_level", extraData.getRoleLevel()+"");
        data.put("role_name", extraData.getRoleName());
        data.put("role_id", extraData.getRoleId());
        data.put("balance", extraData.getBanlance());
        data.put("union", extraData.getPartyName());
        data.put("vip", extraData.getVip()+"");
        // An empty or null power becomes "-1", so the field is always present in the record.
        data.put("role_fighting_power", TextUtils.isEmpty(extraData.getPower()) ? "-1" : extraData.getPower());
        JSONObject record = new JSONObject(data);

        // Any data type other than 2, 3 or 4 builds the record but uploads nothing.
        switch (datatype) {
            case 2:
                ZKChannelInterface.uploadInformation(activity, InfomationType.ROLE_CREATE, record);
                isCreateRole = true;
                break;
            case 3:

                HashMap<String, String> data2 = new HashMap<String, String>();
                // When no role was just created, ENTER_LOGIN_SERVER is sent first with the same
                // role fields plus is_first_access "0" and has_role "1"; after a fresh creation
                // only the flag is cleared. Either way ENTER_GAME_SERVER follows. Example: reports
                // 2, 3, 3 upload ROLE_CREATE, then ENTER_GAME_SERVER, then ENTER_LOGIN_SERVER and
                // ENTER_GAME_SERVER.
                if(!isCreateRole){
                    data2.put("server_name", extraData.getServerName());
                    data2.put("server_id", extraData.getServerId());
                    data2.put("role_level", extraData.getRoleLevel()+"");
                    data2.put("role_name", extraData.getRoleName());
                    data2.put("role_id", extraData.getRoleId());
                    data2.put("balance", extraData.getBanlance());
                    data2.put("union", extraData.getPartyName());
                    data2.put("vip", extraData.getVip()+"");
                    data2.put("is_first_access","0");
                    data2.put("has_role","1");
                    data2.put("role_fighting_power", TextUtils.isEmpty(extraData.getPower()) ? "-1" : extraData.getPower());
                    JSONObject record2 = new JSONObject(data2);
                    ZKChannelInterface.uploadInformation(activity, InfomationType.ENTER_LOGIN_SERVER, record2);

                }else{
                    isCreateRole = false;
                }
                ZKChannelInterface.uploadInformation(activity, InfomationType.ENTER_GAME_SERVER, record);
                break;
            case 4:
                ZKChannelInterface.uploadInformation(activity, InfomationType.ROLE_LEVEL_UP, record);
                break;
        }
    }

    /**
     * Application callbacks arriving through the Appication interface are only logged here.
     */
    @Override
    public void onCreate(Application application) {
        LmGameLogger.d(Tag, "application = onCreate");
    }

    @Override
    public void onAttachBaseContext(Application application, Context context) {
        LmGameLogger.d(Tag, "application = onAttachBaseContext");
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration configuration) {
        LmGameLogger.d(Tag, "application = onConfigurationChanged");
    }

    @Override
    public void onTerminate(Application application) {
        LmGameLogger.d(Tag, "application = onTerminate");
    }



    @Override
    protected void payChannel(final Activity activity, final FusionPayParams params, final payListener listener) {
        LmGameLogger.d(Tag, "payChannel params="+params);
        mPayListener = listener;
        // Order, price, product, role and server fields are passed positionally to buy, with the
        // role level turned into a string. The notify address is the base URL plus
        // feiqu_notify.php. The pass-through extra joins order id and role id with "|", so order
        // "A1" and role "99" give "A1|99".
        ZKChannelInterface.buy(activity, params.getFusionOrder().getOrder_id(), params.getTotalPrice(),
                params.getProductId(), params.getProductName(),
                params.getBuyNum(), params.getProductDesc(),    params.getRoleId(), params.getRoleName(),
                "" + params.getRoleLevel(), 0, params.getVip(), params.getPartyName(),params.getServerId(), params.getServerName(),
                getBaseUrl()+"feiqu_notify.php", params.getFusionOrder().getOrder_id()+"|"+params.getRoleId(), null, new ZKChannelUnionCallBack<Integer>() {

                    @Override
                    public void onFailure(int code, String msg) {
                        LmGameLogger.e("buy" + code + " " + msg);
                        if (mPayListener !=null)mPayListener.onPayFail("支付失败：buy"+code+" "+msg);
                    }

                    @Override
                    public void onSuccess(Integer code) {
                        LmGameLogger.i("buy onSuccess" + code);
                        // Success reports the fusion order id to the stored pay listener rather
                        // than the SDK's integer result.
                        if (mPayListener !=null)mPayListener.onPaySuc("支付成功："+params.getFusionOrder().getOrder_id());
                    }
                });
    }



    @Override
    protected void subscribeChannel(Activity activity, FusionPayParams params, payListener payListener) {

    }

    /**
     * Always returns true at once; the exit outcome arrives later through the dialog listener.
     */
    @Override
    protected boolean exitChannel(final Activity activity, final dialogListener listener) {
        mDialogListener = listener;

        ZKChannelInterface.exit(activity, new ZKChannelUnionCallBack(){
            @Override
            public void onSuccess(Object result) {
                mDialogListener.clickConfirm();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure code -1 shows the framework's own NoticeDialog with the caller's
                // listener, 1 maps to cancel and 0 to confirm; other codes call nothing.
                if (code == -1)
                    new NoticeDialog(activity, "确认退出", "继续游戏", "退出游戏", listener).show(3);

                if (code == 1)
                    mDialogListener.clickCancel();

                if (code == 0)
                    mDialogListener.clickConfirm();

            }
        });

        return true;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        LmGameLogger.d(Tag, "onActivityResult");

        ZKChannelInterface.onActivityResult(activity,requestCode,resultCode,data);
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        ZKChannelInterface.onConfigurationChanged(activity,newConfig);
    }



    @Override
    public void onStart(Activity activity) {
        LmGameLogger.d(Tag, "onStart");

        ZKChannelInterface.onStart(activity);
    }

    @Override
    public void onPause(Activity activity) {
        LmGameLogger.d(Tag, "onPause");

        ZKChannelInterface.onPause(activity);
    }

    @Override
    public void onResume(Activity activity) {
        LmGameLogger.d(Tag, "onResume");

        ZKChannelInterface.onResume(activity);
    }


    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        LmGameLogger.d(Tag, "onNewIntent");

        ZKChannelInterface.onNewIntent(activity,intent);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) { //请求权限的回调
        // Request code 1110 is also routed to PermissionHelper; every request code is then
        // forwarded to the SDK.
        if (requestCode == 1110) {
            PermissionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        ZKChannelInterface.onRequestPermissionsResult(activity,requestCode,permissions,grantResults);
    }

    @Override
    public void onStop(Activity activity) {
        LmGameLogger.d(Tag, "onStop");
        ZKChannelInterface.onStop(activity);
    }

    @Override
    public void onRestoreInstanceState(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onBackPressed(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
        // The base class's onDestroy runs before the SDK is told.
        super.onDestroy(activity);
        LmGameLogger.d(Tag, "onDestroy");
        ZKChannelInterface.onDestroy(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        LmGameLogger.d(Tag, "onRestart");

        ZKChannelInterface.onRestart(activity);
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
       // Forwards creation to the SDK without logging.
       ZKChannelInterface.onCreate(activity,savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {

    }

    /**
     * Fixed channel id, name and version values reported to the framework.
     */
    @Override
    public int getChannelId() {
        return 1135;
    }

    @Override
    public String getChannelName() {
        return "feiqu";
    }

    @Override
    public String getChannelVersion() {
        return "2.6.0";
    }

    /**
     * From here on the optional feature hooks are empty or return null, so any callback passed to
     * them is never invoked.
     */
    @Override
    public void queryGallerySub(List<String> list, GallerySubscribeCallback gallerySubscribeCallback) {

    }

    @Override
    public String fusionChannel(Activity activity) {
        return null;
    }


    @Override
    public void fusionQuestionnaire(Activity activity, FusionQuestionnaire fusionQuestionnaire) {

    }

    @Override
    public void subscribeHistoryState(Activity activity, SubscribeHistoryCallback subscribeHistoryCallback) {

    }

    @Override
    public void subscribeState(Activity activity, SubscribeCallback subscribeCallback) {

    }

    @Override
    protected void updateCheckVersion(Activity activity, TipsCallback tipsCallback) {

    }

    @Override
    public void fusionShowVip(Activity activity, FusionUserExtraData fusionUserExtraData, ShowVipCallback showVipCallback) {

    }

    @Override
    public void fusionShowVideo(Activity activity, FusionUserExtraData fusionUserExtraData, ShowVideoCallback showVideoCallback) {

    }

    @Override
    public void fusionCheckVideo(Activity activity, FusionUserExtraData fusionUserExtraData, CheckVideoCallback checkVideoCallback) {

    }

    @Override
    public void fusionCheckShowQuestionnaire(Activity activity, FusionUserExtraData fusionUserExtraData, ShowQuestionCallback showQuestionCallback) {

    }

    @Override
    public void fusionGetLike(Activity activity, FusionUserExtraData fusionUserExtraData, GetLikeCallback getLikeCallback) {

    }

    @Override
    public void fusionCallThirdPartyKF(Activity activity, String s) {

    }
}
