package com.social.Google;

import android.app.Activity;

/** Stand-in for the bridge to Google's leaderboards; the scores go through Games. */
public class GoogleLeaderboard {
	public static void setLeaderId(String leaderId) {
	}

	public static void initLeaderboard(Activity activity) {
	}
}
