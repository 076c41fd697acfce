/* Stand-in for the game SDK framework's manifest reader: an application meta-data value as a string. */
package fusion.lm.communal.utils.various;

import android.content.Context;
import android.content.pm.PackageManager;

public class ManifestUtil {
    public static String getMetaMsg(Context context, String key) {
        try {
            Object value = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
