/*
 * Stand-in for the game SDK framework's entry point: creates, once, the channel that the manifest's
 * FUSION_CHANNEL meta-data names and hands the application events on to it.
 */
package fusion.lm.means.proxy;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import fusion.lm.communal.primary.PolymerChannelSdk;
import fusion.lm.communal.utils.various.ManifestUtil;
import fusion.lm.means.callback.Appication;

public class FusionCommonSdk {
    private static final FusionCommonSdk INSTANCE = new FusionCommonSdk();
    private PolymerChannelSdk channel;

    public static FusionCommonSdk getInstance() {
        return INSTANCE;
    }

    public PolymerChannelSdk getChannel() {
        return channel;
    }

    private Appication application(Context context) {
        if (channel == null) {
            try {
                channel = (PolymerChannelSdk) Class.forName(ManifestUtil.getMetaMsg(context, "FUSION_CHANNEL"))
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("channel named by FUSION_CHANNEL can't be created", e);
            }
        }
        return (Appication) channel;
    }

    public void onApplicationAttachBaseContextInApplication(Application app, Context base) {
        application(base).onAttachBaseContext(app, base);
    }

    public void onApplicationCreate(Application app) {
        application(app).onCreate(app);
    }

    public void onApplicationConfigurationChanged(Application app, Configuration newConfig) {
        application(app).onConfigurationChanged(app, newConfig);
    }

    public void onApplicationTerminate(Application app) {
        application(app).onTerminate(app);
    }
}
