/*
 * Sets an activity's status bar colour from a string. The window must draw system bar backgrounds
 * for the colour to show, which is why the flag is added, and Color.parseColor throws
 * IllegalArgumentException on a string it cannot read.
 */
package util;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

/**
 * Colours an activity's status bar.
 */
public class StatusBarColorHelper {
	/** color is a colour string such as "#135841". */
	public void setStatusBarColor(Activity activity, String color) {
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		activity.getWindow().setStatusBarColor(Color.parseColor(color));
	}
}
