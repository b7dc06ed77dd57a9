package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Chartboost SDK; the ad service is not rebuilt. A cached ad arrives later on
 * the main looper, as a download would, and a shown rewarded video pays REWARD.
 */
public class Chartboost {
	/** The reward of the stand-in's rewarded video, standing in for the ad network's setting. */
	public static final int REWARD = 25;
	private static ChartboostDelegate delegate = new ChartboostDelegate();
	private static final Set<String> rewardedVideos = new HashSet<String>();
	private static boolean showing;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		rewardedVideos.clear();
		showing = false;
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	/** Returns whether an open ad was closed; a shown rewarded video stays open until then. */
	public static boolean onBackPressed() {
		boolean closed = showing;
		showing = false;
		return closed;
	}

	public static void cacheInterstitial(final String location) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				delegate.didCacheInterstitial(location);
			}
		});
	}

	public static void cacheRewardedVideo(final String location) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				rewardedVideos.add(location);
				delegate.didCacheRewardedVideo(location);
			}
		});
	}

	public static boolean hasRewardedVideo(String location) {
		return rewardedVideos.contains(location);
	}

	public static void showRewardedVideo(String location) {
		if (delegate.shouldDisplayRewardedVideo(location) && rewardedVideos.remove(location)) {
			showing = true;
			// Completion is reported at once with no video played, unlike Chartboost, which calls
			// didCompleteRewardedVideo only after the player watches it.
			delegate.didCompleteRewardedVideo(location, REWARD);
		}
	}
}
