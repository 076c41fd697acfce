/* Stand-in for the game SDK framework's channel base class (the host that loads and calls a channel). */
package fusion.lm.communal.primary;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.module.utils.CheckVideoCallback;
import com.module.utils.ShowVideoCallback;

import fusion.lm.communal.primary.listenercallbacks.dialogListener;
import fusion.lm.communal.primary.listenercallbacks.initListener;
import fusion.lm.communal.primary.listenercallbacks.loginStateListener;
import fusion.lm.communal.primary.listenercallbacks.payListener;
import fusion.lm.communal.utils.various.LmGameLogger;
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

import java.util.List;
import java.util.Map;

public abstract class PolymerChannelSdk {
    public String getBaseUrl() {
        return "http://localhost/";
    }

    public void onDestroy(Activity activity) {
        LmGameLogger.d("PolymerChannelSdk", "onDestroy");
    }

    protected abstract void initChannel(Activity activity, initListener listener);
    protected abstract void loginChannel(Activity activity, loginStateListener listener);
    protected abstract void changeLogo(String gameId);
    protected abstract void logoutChannel(Activity activity, boolean b);
    protected abstract void showFloatBall(Activity activity);
    protected abstract void showFlyingBallItem(Activity activity);
    protected abstract void hideFloatBall(Activity activity);
    protected abstract void submitChannelData(Activity activity, FusionUserExtraData extraData);
    protected abstract void payChannel(Activity activity, FusionPayParams params, payListener listener);
    protected abstract void subscribeChannel(Activity activity, FusionPayParams params, payListener listener);
    protected abstract boolean exitChannel(Activity activity, dialogListener listener);
    protected abstract void updateCheckVersion(Activity activity, TipsCallback tipsCallback);
    public abstract Map<String, String> getNewChannelInitSpecialParam();
    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    public abstract void onConfigurationChanged(Activity activity, Configuration newConfig);
    public abstract void onStart(Activity activity);
    public abstract void onPause(Activity activity);
    public abstract void onResume(Activity activity);
    public abstract void onNewIntent(Activity activity, Intent intent);
    public abstract void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
    public abstract void onStop(Activity activity);
    public abstract void onRestoreInstanceState(Activity activity, Bundle savedInstanceState);
    public abstract void onSaveInstanceState(Activity activity, Bundle outState);
    public abstract void onBackPressed(Activity activity);
    public abstract void onRestart(Activity activity);
    public abstract void onCreate(Activity activity, Bundle savedInstanceState);
    public abstract void onWindowFocusChanged(Activity activity, boolean hasFocus);
    public abstract int getChannelId();
    public abstract String getChannelName();
    public abstract String getChannelVersion();
    public abstract void queryGallerySub(List<String> list, GallerySubscribeCallback callback);
    public abstract String fusionChannel(Activity activity);
    public abstract void fusionQuestionnaire(Activity activity, FusionQuestionnaire questionnaire);
    public abstract void subscribeHistoryState(Activity activity, SubscribeHistoryCallback callback);
    public abstract void subscribeState(Activity activity, SubscribeCallback callback);
    public abstract void fusionShowVip(Activity activity, FusionUserExtraData data, ShowVipCallback callback);
    public abstract void fusionShowVideo(Activity activity, FusionUserExtraData data, ShowVideoCallback callback);
    public abstract void fusionCheckVideo(Activity activity, FusionUserExtraData data, CheckVideoCallback callback);
    public abstract void fusionCheckShowQuestionnaire(Activity activity, FusionUserExtraData data, ShowQuestionCallback callback);
    public abstract void fusionGetLike(Activity activity, FusionUserExtraData data, GetLikeCallback callback);
    public abstract void fusionCallThirdPartyKF(Activity activity, String s);
}
