/* Stand-in for the game SDK framework's splash screen: a plain screen. */
package fusion.lm.communal.element;

import android.app.Activity;

public class SplashScreenActivity extends Activity {
}
