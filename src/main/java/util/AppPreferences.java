/*
 * Wraps one private SharedPreferences file, named by PREFS_NAME, that holds the result type and
 * the team name, id and info, each under its own key. A screen saves state here before it starts a
 * details screen, and that screen reads the state back, so the two share data only through these
 * keys. Every getter falls back to a default when its key is absent.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

/**
 * The app's stored settings. The screen size is read as a string of pixels; when none is stored,
 * the display's own size is given.
 */
public class AppPreferences {
	private static final String PREFS_NAME = "app_preferences";
	/**
	 * Public so other code can write a stored height under the same key; TeamAdapter sizes its
	 * rows from getScreenHeight.
	 */
	public static final String SCREEN_HEIGHT = "screen_height";
	private static final String SCREEN_WIDTH = "screen_width";
	private static final String RESULT_TYPE = "result_type";
	private static final String TEAM_NAME = "team_name";
	private static final String TEAM_ID = "team_id";
	private static final String TEAM_INFO = "team_info";

	private final SharedPreferences preferences;
	private final DisplayMetrics displayMetrics;

	public AppPreferences(Context context) {
		preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		displayMetrics = context.getResources().getDisplayMetrics();
	}

	public String getScreenHeight() {
		return preferences.getString(SCREEN_HEIGHT, String.valueOf(displayMetrics.heightPixels));
	}

	public String getScreenWidth() {
		return preferences.getString(SCREEN_WIDTH, String.valueOf(displayMetrics.widthPixels));
	}

	public void setResultType(String resultType) {
		// apply() updates the in-memory values at once and writes to disk in the background, so a
		// getter called right afterwards already sees the new value.
		preferences.edit().putString(RESULT_TYPE, resultType).apply();
	}

	public String getResultType() {
		return preferences.getString(RESULT_TYPE, "");
	}

	public void setTeamName(String teamName) {
		preferences.edit().putString(TEAM_NAME, teamName).apply();
	}

	public String getTeamName() {
		return preferences.getString(TEAM_NAME, "");
	}

	public void setTeamId(String teamId) {
		preferences.edit().putString(TEAM_ID, teamId).apply();
	}

	public String getTeamId() {
		return preferences.getString(TEAM_ID, "");
	}

	public void setTeamInfo(String teamInfo) {
		preferences.edit().putString(TEAM_INFO, teamInfo).apply();
	}

	public String getTeamInfo() {
		return preferences.getString(TEAM_INFO, "");
	}
}
