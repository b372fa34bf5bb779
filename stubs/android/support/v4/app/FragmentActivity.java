package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's FragmentActivity, which is not served here: the JVM loads it
 * when Ion links. The app never uses it.
 */
public class FragmentActivity extends Activity {
}
