/* Stand-in for the game SDK framework's permission helper: logs the results it gets. */
package fusion.lm.communal.utils.various;

import java.util.Arrays;

public class PermissionHelper {
    private static final PermissionHelper INSTANCE = new PermissionHelper();

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LmGameLogger.d("PermissionHelper", "onRequestPermissionsResult " + requestCode + " "
                + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));
    }
}
