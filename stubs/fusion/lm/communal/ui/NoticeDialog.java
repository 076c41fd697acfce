/* Stand-in for the game SDK framework's notice dialog: an AlertDialog whose two buttons call the listener. */
package fusion.lm.communal.ui;

import android.app.Activity;
import android.app.AlertDialog;

import fusion.lm.communal.primary.listenercallbacks.dialogListener;

public class NoticeDialog {
    private final AlertDialog.Builder builder;

    public NoticeDialog(Activity activity, String message, String cancelText, String confirmText, dialogListener listener) {
        builder = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setNegativeButton(cancelText, (d, w) -> listener.clickCancel())
                .setPositiveButton(confirmText, (d, w) -> listener.clickConfirm());
    }

    public void show(int type) {
        builder.show();
    }
}
