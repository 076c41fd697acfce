/*
 * Application class built on the channel SDK's proxy application. For each of onCreate,
 * attachBaseContext, onConfigurationChanged and onTerminate it runs the superclass step first,
 * logs the event, then passes the same event to FusionCommonSdk.
 */
package fusion.sdk.channel.feiqu;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.zk.chameleon.channel.ChannelProxyApplication;

import fusion.lm.means.proxy.FusionCommonSdk;

public class FeiQuApplication extends ChannelProxyApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("YouyiApplication", "onCreate");
        FusionCommonSdk.getInstance().onApplicationCreate(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        // Because super runs first, the proxy application has handled the new base context before
        // FusionCommonSdk receives it.
        super.attachBaseContext(base);
        Log.e("YouyiApplication", "attachBaseContext");
        FusionCommonSdk.getInstance().onApplicationAttachBaseContextInApplication(this,base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e("YouyiApplication", "onConfigurationChanged");
        FusionCommonSdk.getInstance().onApplicationConfigurationChanged(this,newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Log.e("YouyiApplication", "onTerminate");
        FusionCommonSdk.getInstance().onApplicationTerminate(this);
    }
}
