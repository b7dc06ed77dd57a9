/*
 * Connects the GoogleApiClient and reports the outcome to the listener at once, judging success
 * only by isConnected right after connect. beginUserInitiatedSignIn sets the start flag and
 * nothing clears it, so every onStart reconnects after the first request. onStop disconnects
 * unconditionally, so isSignedIn reads false between a stop and the next start.
 */
package com.katzkatzappz.v1.fun.house.slots888.playservices;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Signs the player in to Google Play Games. Nothing signs in by itself on the first start; once
 * the player has signed in, each start connects again.
 */
public class GameHelper {

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	Activity mActivity;
	GameHelperListener mListener;
	GoogleApiClient mGoogleApiClient = new GoogleApiClient();
	boolean mConnectOnStart = false;

	public GameHelper(Activity activity, GameHelperListener listener) {
		mActivity = activity;
		mListener = listener;
	}

	public void onStart() {
		if (mConnectOnStart)
			connect();
	}

	public void onStop() {
		mGoogleApiClient.disconnect();
	}

	public void beginUserInitiatedSignIn() {
		// Set even when the attempt below fails, so the next onStart tries again.
		mConnectOnStart = true;
		connect();
	}

	void connect() {
		mGoogleApiClient.connect();
		if (mGoogleApiClient.isConnected())
			mListener.onSignInSucceeded();
		else
			mListener.onSignInFailed();
	}

	public boolean isSignedIn() {
		return mGoogleApiClient.isConnected();
	}

	public GoogleApiClient getApiClient() {
		return mGoogleApiClient;
	}

	public void makeSimpleDialog(String text) {
		// The activity given at construction is the dialog's context, and the OK button, having no
		// listener, only dismisses it.
		new AlertDialog.Builder(mActivity).setMessage(text)
				.setNeutralButton(android.R.string.ok, null).show();
	}
}
