/*
 * Hosts a game built as a native library: the activity loads it, starts Chartboost, GoogleSocial,
 * GoogleIAP and the leaderboard setup, and places an AdMob banner at the bottom of the screen.
 * Lifecycle callbacks pass the same events on to Chartboost, the banner and GoogleIAP. The static
 * helpers (ads, rewarded video, leaderboards, achievements) work through the static self and
 * mActivity references, so onCreate must have run before any of them is called. A completed
 * Chartboost rewarded video is reported back to the native side through
 * AndroidManager.videoComplete.
 */
package com.sellevex.roulettegfree;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.app.manager.AndroidManager;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.katzkatzappz.roulete.jackpot.R;
import com.katzkatzappz.v1.fun.house.slots888.playservices.BaseGameActivity;
import com.social.Google.GoogleIAP;
import com.social.Google.GoogleLeaderboard;
import com.social.Google.GoogleSocial;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MainActivity extends BaseGameActivity {
	static {
		// Runs once, when the class is first initialized, so the native library is loaded before
		// any instance exists; native methods such as AndroidManager.videoComplete need it loaded
		// before they are called.
		System.loadLibrary("game");
	}

	/**
	 * Both static references are null until onCreate assigns this instance to them, and each
	 * static helper dereferences one of them.
	 */
	public static MainActivity self;
	private static String TAG = "MainActivity";
	public static MainActivity mActivity;

	/**
	 * Created in onCreate; onResume, onPause and onDestroy call it without a null check, so they
	 * rely on onCreate having finished.
	 */
	public AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		Log.v(TAG, "=== onCreate start ===");
		super.onCreate(savedInstanceState);

		self = this;
		mActivity = this;

		// Chartboost
		Chartboost.startWithAppId(this, getString(R.string.CHART_BOOST_ID),
				getString(R.string.CHART_BOOST_SIGN));
		// The delegate field is set by its initializer when the instance is constructed, so it is
		// already non-null here.
		Chartboost.setDelegate(delegate);
		Chartboost.onCreate(this);

		GoogleSocial.init(mActivity, getString(R.string.CHART_BOOST_ID),
				getString(R.string.CHART_BOOST_SIGN),
				getString(R.string.mopub_banner_id), false);

		GoogleIAP.initiate(this,
				getResources().getString(R.string.google_iap_base64));

		// Leaderboard
		GoogleLeaderboard.setLeaderId(getResources().getString(
				R.string.google_leaderboard));
		GoogleLeaderboard.initLeaderboard(this);

		// The banner spans the display width in pixels; on the pre-13 path a reflection failure
		// yields a negative sentinel width instead.
		int bannerWidth = getDisplaySize(getWindowManager().getDefaultDisplay()).x;

		// Create the banner view and set it up
		RelativeLayout relativeLayout = new RelativeLayout(this);
		RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
				bannerWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Pins the banner to the bottom edge of its RelativeLayout container.
		bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(getString(R.string.admob_banner));
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setBackgroundColor(Color.BLACK);
		// The second call overrides the first, so the banner background ends up transparent.
		adView.setBackgroundColor(Color.TRANSPARENT);


		if (relativeLayout != null)
			relativeLayout.addView(adView, bannerParams);
		// mFrameLayout is not declared in this class, so it comes from BaseGameActivity; the
		// banner container is added as one of its children.
		mFrameLayout.addView(relativeLayout);

		Log.v(TAG, "=== onCreate end ===");
	}

	@SuppressLint("NewApi")
	private Point getDisplaySize(final Display display) {
		// HONEYCOMB_MR2 is API level 13: from there on Display.getSize fills a Point, and older
		// devices take the reflective fallback.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
			return getDisplaySizeGE13(display);
		else
			return getDisplaySizeLT13(display);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	private Point getDisplaySizeGE13(final Display display) {
		Point size = new Point(0, 0);
		display.getSize(size);
		return size;
	}

	private Point getDisplaySizeLT13(final Display display) {
		try {
			// Each failure maps to its own negative point, for example a missing method gives (-1,
			// -1) and an exception thrown inside the call gives (-4, -4), so the failing step can
			// be identified from the result.
			Method mGetWidth = Display.class.getMethod("getWidth");
			Method mGetHeight = Display.class.getMethod("getHeight");
			return new Point(((Integer) mGetWidth.invoke(display)).intValue(),
					((Integer) mGetHeight.invoke(display)).intValue());
		} catch (NoSuchMethodException e2) // None of these exceptions should
											// ever occur.
		{
			return new Point(-1, -1);
		} catch (IllegalArgumentException e) {
			return new Point(-2, -2);
		} catch (IllegalAccessException e) {
			return new Point(-3, -3);
		} catch (InvocationTargetException e) {
			return new Point(-4, -4);
		}
	}

	// /////////////////////////////////////////////////////////
	// ADMOB ///////////////////////////////////////////////////
	static InterstitialAd interstitial;

	/**
	 * Each call builds a new InterstitialAd on the UI thread and replaces the static field; the ad
	 * appears later, when the listener reports that it has loaded, not when this method returns.
	 */
	public static void showInterstitialAdmob() {
		Log.i("hackyhack", "Show Interstitial");
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Create the interstitial.
				interstitial = new InterstitialAd(mActivity);
				interstitial.setAdUnitId(mActivity.getResources().getString(
						R.string.admob_interstitial));
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest);
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						// Show the interstitial as soon as it has loaded.
						super.onAdLoaded();
						interstitial.show();
					}
				});

			}
		});

	}

	// //////////////////////////////////////////////
	// /////////////// LIFE CYCLE //////////////////

	@Override
	protected void onDestroy() {
		Log.v(TAG, "=== onDestroy start ===");
		super.onDestroy();
		// Releases the banner, the billing helper and Chartboost after the superclass teardown.
		adView.destroy();
		GoogleIAP.destroy();
		Chartboost.onDestroy(this);
		Log.v(TAG, "=== onDestroy end ===");
	}

	@Override
	protected void onStart() {
		Log.v(TAG, "=== onStart start ===");
		super.onStart();
		Chartboost.onStart(this);
		// Both "Default" locations are cached on every start, so showCBRewardedVideo can usually
		// find a video ready.
		Chartboost.cacheInterstitial("Default");
		Chartboost.cacheRewardedVideo("Default");
		Log.v(TAG, "=== onStart end ===");
	}

	/**
	 * When a video is cached, it is shown on the GL thread through the inherited runOnGLThread;
	 * otherwise a toast is shown on the UI thread. The reward does not come back from here but
	 * later, through the delegate's didCompleteRewardedVideo.
	 */
	public static void showCBRewardedVideo() {
		if (Chartboost.hasRewardedVideo("Default")) {
			// Show a rewarded video and cache the next one.
			mActivity.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					Chartboost.showRewardedVideo("Default");
					// Re-caching straight after showing lets the next hasRewardedVideo check
					// succeed.
					Chartboost.cacheRewardedVideo("Default");

				}
			});

		} else {
			// No rewarded video is cached; tell the user.
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(mActivity,
							"No video available!! Try later", Toast.LENGTH_LONG)
							.show();
				}
			});

		}

	}

	@Override
	protected void onResume() {
		Log.v(TAG, "=== onResume start ===");
		super.onResume();
		// Chartboost and the banner are resumed and paused in step with the activity.
		Chartboost.onResume(this);
		adView.resume();
		Log.v(TAG, "=== onResume end ===");
	}

	@Override
	protected void onPause() {
		Log.v(TAG, "=== onPause start ===");
		super.onPause();
		Chartboost.onPause(this);
		adView.pause();
		Log.v(TAG, "=== onPause end ===");
	}

	@Override
	protected void onStop() {
		Log.v(TAG, "=== onStop start ===");
		super.onStop();
		// GoogleSocial is the only component told about onStop.
		GoogleSocial.onStop();
		Log.v(TAG, "=== onStop end ===");
	}

	@Override
	public void onBackPressed() {
		// Chartboost sees the back press first; one that closes an ad goes no further.
		if (!Chartboost.onBackPressed())
			super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// GoogleIAP reports whether it consumed the result; only results it did not handle reach
		// BaseGameActivity.
		if (!(GoogleIAP.onActivityResult(requestCode, resultCode, data))) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * All callbacks log the location and substitute the text "null" when it is missing; only
	 * rewarded-video completion does anything beyond logging.
	 */
	private ChartboostDelegate delegate = new ChartboostDelegate() {

		/*
		 * Interstitial Delegate Methods
		 */

		// Called after an interstitial has been cached.
		@Override
		public void didCacheInterstitial(String location) {
			Log.i("hackyhack",
					"DID CACHE INTERSTITIAL '" + (location != null ? location
							: "null"));
		}

		// Called after an interstitial has attempted to load but failed.
		@Override
		public void didFailToLoadInterstitial(String location,
				CBError.CBImpressionError error) {
			// error.name() is called without a null check, so the SDK must pass a non-null error.
			Log.i("hackyhack",
					String.format(
							"DID FAIL TO LOAD INTERSTITIAL: '%s', Error:  %s",
							location != null ? location : "null", error.name()));
		}

		// Called after an interstitial has been closed.
		@Override
		public void didCloseInterstitial(String location) {
			Log.i("hackyhack",
					"DID CLOSE INTERSTITIAL: "
							+ (location != null ? location : "null"));
		}

		/*
		 * Rewarded Video Delegate Methods
		 */

		// Always allow the rewarded video to be displayed.
		@Override
		public boolean shouldDisplayRewardedVideo(String location) {
			Log.i("hackyhack",
					String.format("SHOULD DISPLAY REWARDED VIDEO: '%s'",
							location != null ? location : "null"));
			// Returning true lets Chartboost display every requested rewarded video.
			return true;
		}

		// Called after a rewarded video has been cached.
		@Override
		public void didCacheRewardedVideo(String location) {
			Log.i("hackyhack",
					String.format("DID CACHE REWARDED VIDEO: '%s'",
							location != null ? location : "null"));
		}

		// Called after a rewarded video has failed to load.
		@Override
		public void didFailToLoadRewardedVideo(String location,
				CBError.CBImpressionError error) {
			Log.i("hackyhack",
					String.format(
							"DID FAIL TO LOAD REWARDED VIDEO: '%s', Error:  %s",
							location != null ? location : "null", error.name()));
		}

		// Called after a rewarded video has been viewed completely; passes
		// the reward on to the native game.
		@Override
		public void didCompleteRewardedVideo(String location, int reward) {
			Log.i("hackyhack",
					String.format(
							"DID COMPLETE REWARDED VIDEO '%s' FOR REWARD %d",
							location != null ? location : "null", reward));
			// The reward is sent as decimal text, for example a reward of 10 becomes "10".
			AndroidManager.videoComplete(String.valueOf(reward));
		}

	};

	// /////////////////////////////////////////////////////////////////////////
	// /////////////////////////////////////////////////////////////////////////
	// /////// Google Play Services

	@Override
	public void onSignInFailed() {

	}

	/**
	 * Both sign-in callbacks are empty; the helpers below check the sign-in state themselves each
	 * time.
	 */
	@Override
	public void onSignInSucceeded() {

	}

	/**
	 * The sign-in runs on the UI thread; any exception it throws is only logged.
	 */
	public static void gameServicesSignIn() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					mActivity.beginUserInitiatedSignIn();
				} catch (Exception e) {
					Log.e(TAG, "exception");
				}
			}
		});
	}

	/**
	 * When the user is not signed in, the score is logged and dropped, with no retry. The try
	 * block covers only posting the Runnable, so exceptions thrown inside run() are not caught
	 * here.
	 */
	public static void submitScoreOnLeaderBoards(final long score,
			final String id) {

		try {
			self.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (self.getGameHelper().isSignedIn() == true) {
						Log.i("gamesvc", "submitScoreOnLeaderBoards "
								+ score);
						Games.Leaderboards.submitScore(
								self.getGameHelper().getApiClient(), id, score);
					} else {
						Log.i("gamesvc", "submitScoreOnLeaderBoards failed");
					}
				}
			});
		} catch (Exception e) {
			Log.i("gamesvc", e + "");
			e.printStackTrace();

		}

	}

	/**
	 * Uses the same google_leaderboard resource that onCreate passes to GoogleLeaderboard; the int
	 * score widens to long.
	 */
	public static void updateTopScoreLeaderboard(int score) {
		try {
			// Submits to the leaderboard that onCreate sets.
			MainActivity.submitScoreOnLeaderBoards(score,
					self.getString(R.string.google_leaderboard));
		} catch (Exception e) {
			Log.e(TAG, "exception");
		}
	}

	public static void updateTopScoreLeaderboard(String idLeaderboard,
			int score) {

		try {
			MainActivity
					.submitScoreOnLeaderBoards(score, idLeaderboard);
		} catch (Exception e) {
			Log.e(TAG, "exception eee");
		}
	}

	/**
	 * The value is passed as the number of increment steps, so 5 adds five steps. The call runs on
	 * the calling thread without a sign-in check, and failures are only logged.
	 */
	public static void updateAchievement(String idAchievement, int percentage) {

		try {
			Games.Achievements.increment(self.getApiClient(), idAchievement,
					percentage);
		} catch (Exception e) {
			Log.e(TAG, "exception eee");
		}
	}

	/**
	 * When the client is not connected, the unlock is skipped without notice; unlike the helpers
	 * around it, this method has no try block.
	 */
	public static void achievementUnlocked(String acID) {
		if (self.getApiClient().isConnected()) {
			Log.i("hackyhack", "Achievement Unlocked: " + acID);
			Games.Achievements.unlock(self.getApiClient(), acID);
		}
	}

	public static void showLeaderboards() {
		try {
			self.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Log.i("gamesvc", "showLeaderBoards");
					if (self.getGameHelper().isSignedIn() == true) {
						// Request code 5001 is shared with showAchievements; its result reaches
						// onActivityResult, which offers it to GoogleIAP first.
						self.startActivityForResult(
								Games.Leaderboards
										.getAllLeaderboardsIntent(self
												.getApiClient()), 5001);
						Log.i("gamesvc", "showLeaderBoards isSignedIn");
					} else {

						// When signed out, a dialog is shown and sign-in is started, and the
						// leaderboard is not opened, so the caller has to ask again after signing
						// in.
						self.getGameHelper()
								.makeSimpleDialog(
										self.getString(R.string.gamehelper_not_loged_in));
						Log.i("gamesvc", "gamehelper_not_loged_in");
						gameServicesSignIn();
					}
				}
			});
		} catch (Exception e) {
			Log.i("gamesvc", e + "");
			e.printStackTrace();

		}

	}

	public static void showAchievements() {

		// Same pattern as showLeaderboards but without the dialog: when signed out, only sign-in
		// is started.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				// When signed out, sign-in is started instead of the achievements.
				if (self.getGameHelper().isSignedIn() == true)
					self.startActivityForResult(
							Games.Achievements.getAchievementsIntent(self
									.getGameHelper().getApiClient()), 5001);
				else
					gameServicesSignIn();
			}
		});

	}

}
