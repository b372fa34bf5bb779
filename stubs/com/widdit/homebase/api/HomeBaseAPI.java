package com.widdit.homebase.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for an ad SDK that Wear starts. The SDK itself is not rebuilt: start only logs.
 */
public class HomeBaseAPI {

	public static void start(Context context) {
		Log.i("HomeBaseAPI", "start for " + context.getPackageName());
	}
}
