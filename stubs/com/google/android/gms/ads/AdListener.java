package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's ad listener. */
public class AdListener {
	public void onAdLoaded() {
	}
}
