/*
 * Drives MainActivity under Robolectric against the stub SDK classes, checking the banner layout,
 * the ad flows and how leaderboards and achievements behave around sign-in. Work the stubs post to
 * the main looper runs only when a test idles it, so tests idle after the calls whose callbacks
 * they check.
 */
package com.sellevex.roulettegfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.manager.AndroidManager;
import com.chartboost.sdk.Chartboost;
import com.katzkatzappz.roulete.jackpot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() runs create, start, post-create, resume and visible, and the idle then lets posted
	 * ad-cache callbacks run before the test acts.
	 */
	private MainActivity start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return activity;
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private long logged(String msg) {
		// Counts exact matches under this tag, so a message logged twice, such as a second video
		// cache, gives 2.
		return ShadowLog.getLogsForTag("hackyhack").stream().filter(log -> log.msg.equals(msg)).count();
	}

	private Intent nextScreen(MainActivity activity) {
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(5001, started.requestCode);
		return started.intent;
	}

	@Test
	public void launches() {
		MainActivity activity = start();
		RelativeLayout overlay = (RelativeLayout) activity.adView.getParent();
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.adView.getLayoutParams();
		// The banner's RelativeLayout overlay sits two levels below the content root, and the
		// banner is pinned to its bottom at full screen width.
		assertEquals(activity.findViewById(android.R.id.content), ((View) overlay.getParent()).getParent());
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, params.width);
	}

	@Test
	public void showsInterstitialOnceLoaded() {
		start();
		MainActivity.showInterstitialAdmob();
		idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void rewardedVideoPaysNativeGameAndCachesNext() {
		MainActivity activity = start();
		AndroidManager.showVideoChartboost();
		idle();
		// With REWARD at 25 the line ends in 25, and two cache messages mean one video at start-up
		// and another after this one was shown.
		assertEquals(1, logged("DID COMPLETE REWARDED VIDEO 'Default' FOR REWARD " + Chartboost.REWARD));
		assertEquals(2, logged("DID CACHE REWARDED VIDEO: 'Default'"));
		// The stub reports the open video closed, so the ad takes the press and the activity keeps
		// running.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
	}

	@Test
	public void noCachedVideoShowsToast() {
		// create() alone, with no idle beforehand, so no rewarded video is cached when one is
		// requested.
		Robolectric.buildActivity(MainActivity.class).create();
		AndroidManager.showVideoChartboost();
		idle();
		assertEquals("No video available!! Try later", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void leaderboardsAskForSignInThenShow() {
		MainActivity activity = start();
		MainActivity.showLeaderboards();
		assertEquals(activity.getString(R.string.gamehelper_not_loged_in),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The first call also asked for sign-in, which the stub client completes at once, so the
		// second call opens the screen.
		assertTrue(activity.getGameHelper().isSignedIn());
		MainActivity.showLeaderboards();
		nextScreen(activity);
	}

	@Test
	public void scoresReachLeaderboardsOnceSignedIn() {
		MainActivity activity = start();
		MainActivity.updateTopScoreLeaderboard(1500);
		MainActivity.updateTopScoreLeaderboard("weekly", 90);
		MainActivity.gameServicesSignIn();
		MainActivity.updateTopScoreLeaderboard(900);
		MainActivity.updateTopScoreLeaderboard("weekly", 80);
		MainActivity.showLeaderboards();
		Map<?, ?> scores = (Map<?, ?>) nextScreen(activity).getSerializableExtra("scores");
		// Had 1500 and 90 reached Games, merging by max would keep them, so reading 900 and 80
		// shows the earlier submissions were dropped. A call without a name goes to
		// google_leaderboard.
		assertEquals(900L, scores.get(activity.getString(R.string.google_leaderboard)));
		assertEquals(80L, scores.get("weekly"));
	}

	@Test
	public void achievementsAddStepsAndUnlockWhileConnected() {
		MainActivity activity = start();
		MainActivity.updateAchievement("spins", 2);
		MainActivity.updateAchievement("spins", 3);
		MainActivity.achievementUnlocked("early");
		MainActivity.showAchievements();
		MainActivity.gameServicesSignIn();
		MainActivity.achievementUnlocked("jackpot");
		MainActivity.showAchievements();
		Intent screen = nextScreen(activity);
		// Steps 2 and 3 sum to 5 though sent before sign-in, while only the unlock made after
		// gameServicesSignIn is listed.
		assertEquals(5, ((Map<?, ?>) screen.getSerializableExtra("steps")).get("spins"));
		assertEquals(List.of("jackpot"), screen.getStringArrayListExtra("unlocked"));
	}
}
