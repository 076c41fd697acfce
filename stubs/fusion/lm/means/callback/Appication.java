/* Stand-in for the game SDK framework's interface of application events handed to a channel. */
package fusion.lm.means.callback;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public interface Appication {
    void onCreate(Application application);

    void onAttachBaseContext(Application application, Context context);

    void onConfigurationChanged(Application application, Configuration configuration);

    void onTerminate(Application application);
}
