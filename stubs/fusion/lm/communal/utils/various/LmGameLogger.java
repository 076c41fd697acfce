/* Stand-in for the game SDK framework's logger: logs through android.util.Log. */
package fusion.lm.communal.utils.various;

import android.util.Log;

public class LmGameLogger {
    private static final String TAG = "LmGameLogger";

    public static void d(String tag, String msg) { Log.d(tag, msg); }

    public static void i(String tag, String msg) { Log.i(tag, msg); }

    public static void i(String msg) { Log.i(TAG, msg); }

    public static void e(String msg) { Log.e(TAG, msg); }
}
