package com.social.Google;

import android.app.Activity;

/** Stand-in for the bridge to Google's social sign-in; sign-in services are not rebuilt. */
public class GoogleSocial {
	public static void init(Activity activity, String appId, String appSignature, String bannerId, boolean debug) {
	}

	public static void onStop() {
	}
}
