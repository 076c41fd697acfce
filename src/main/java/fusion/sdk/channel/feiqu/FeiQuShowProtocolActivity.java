/*
 * Entry screen that shows the channel SDK's user agreement when created. Agreeing launches the
 * framework's splash screen and closes this one, while declining ends the whole process with
 * System.exit(0).
 */
package fusion.sdk.channel.feiqu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zk.chameleon.channel.ZKChannelInterface;
import com.zk.chameleon.channel.ZKChannelUnionCallBack;

import fusion.lm.communal.utils.various.LmGameLogger;

public class FeiQuShowProtocolActivity extends Activity {
    private String Tag = "lmgame_feiqu_showprotocol";


    /**
     * Empty override, so the back key cannot dismiss the agreement and skip the choice.
     */
    @Override
    public void onBackPressed(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ZKChannelInterface.showProtocol(this, new ZKChannelUnionCallBack<Integer>() {
            @Override
            public void onSuccess(Integer code) {
                LmGameLogger.i(Tag,"同意协议");
                enterGame();
            }

            @Override
            public void onFailure(int code, String msg) {
                LmGameLogger.i(Tag,"取消协议");
                System.exit(0);
            }
        });

    }
    private void enterGame() {
        Intent intent = new Intent();
        // The splash activity is named by a string, so a wrong or changed class name fails only at
        // run time.
        intent.setClassName(FeiQuShowProtocolActivity.this, "fusion.lm.communal.element.SplashScreenActivity");
        startActivity(intent);
        // finish removes this screen from the back stack, and the fade animations replace the
        // default transition.
        finish();

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
