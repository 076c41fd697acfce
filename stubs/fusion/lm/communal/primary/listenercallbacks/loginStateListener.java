/* Stand-in for the game SDK framework's login listener. */
package fusion.lm.communal.primary.listenercallbacks;

import java.util.Map;

public interface loginStateListener {
    void onLoginSuc(Map<String, String> userData, Object extra);

    void onLoginFailed(String msg);

    void onLogout(boolean fromChannel);
}
