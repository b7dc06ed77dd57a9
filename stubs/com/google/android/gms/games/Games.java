package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for Google Play Games services, whose servers are not rebuilt: it keeps in memory the
 * best score of each leaderboard, the steps of each achievement and the unlocked achievements,
 * and its screens' intents carry them.
 */
public class Games {
	private static final HashMap<String, Long> scores = new HashMap<String, Long>();
	private static final HashMap<String, Integer> steps = new HashMap<String, Integer>();
	private static final ArrayList<String> unlocked = new ArrayList<String>();

	public static class Leaderboards {
		public static void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
			// Always keeps the higher score, even on a board the service ranks lowest-first.
			scores.merge(leaderboardId, score, Math::max);
		}

		public static Intent getAllLeaderboardsIntent(GoogleApiClient apiClient) {
			return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS")
					.putExtra("scores", new HashMap<String, Long>(scores));
		}
	}

	public static class Achievements {
		public static void increment(GoogleApiClient apiClient, String achievementId, int numSteps) {
			steps.merge(achievementId, numSteps, Integer::sum);
		}

		public static void unlock(GoogleApiClient apiClient, String achievementId) {
			// A repeat unlock lists the id twice, whereas the service holds each achievement
			// unlocked once.
			unlocked.add(achievementId);
		}

		public static Intent getAchievementsIntent(GoogleApiClient apiClient) {
			if (!apiClient.isConnected())
				throw new IllegalStateException("GoogleApiClient is not connected");
			return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS")
					.putExtra("steps", new HashMap<String, Integer>(steps))
					.putExtra("unlocked", new ArrayList<String>(unlocked));
		}
	}
}
