package com.social.Google;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the bridge to Google's billing; billing is not rebuilt. It answers unpaid: no
 * purchase is made through it, so it claims no activity result.
 */
public class GoogleIAP {
	public static void initiate(Activity activity, String base64Key) {
	}

	public static void destroy() {
	}

	public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
