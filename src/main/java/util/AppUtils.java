/*
 * Static helpers used across the screens. baseUrl is a public mutable field, so assigning it, as
 * AppStart does, changes the address for every reader that uses it afterwards. isNetworkAvailable
 * reports false when there is no active network at all.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Helpers shared by the screens.
 */
public class AppUtils {
	/** The league server's address, up to the file names of its scripts. */
	public static String baseUrl = "https://scores.league.example/season2021/";

	public static String errorMessage = "Something went wrong, please try again.";

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	public static void log(String tag, String message) {
		Log.d(tag, message);
	}
}
