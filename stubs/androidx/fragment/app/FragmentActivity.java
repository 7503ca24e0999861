/*
 * Stand-in for androidx.fragment's FragmentActivity, which no package registry reachable here
 * serves. It adds nothing to android.app.Activity: the app uses no fragments.
 */
package androidx.fragment.app;

import android.app.Activity;

/**
 * Empty here, unlike androidx's FragmentActivity, which adds getSupportFragmentManager.
 */
public class FragmentActivity extends Activity {
}
