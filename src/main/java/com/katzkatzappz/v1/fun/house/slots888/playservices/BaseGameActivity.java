/*
 * Forwards the engine activity's onStart and onStop to its GameHelper after the superclass runs.
 * As a result, sign-in reconnects on each start once it has been requested and drops on each stop,
 * and the other methods hand out the helper and its client.
 */
package com.katzkatzappz.v1.fun.house.slots888.playservices;

import com.google.android.gms.common.api.GoogleApiClient;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The engine's activity with Google Play Games: owns the GameHelper, which reports sign-in
 * through onSignInSucceeded and onSignInFailed.
 */
public abstract class BaseGameActivity extends Cocos2dxActivity implements
		GameHelper.GameHelperListener {

	protected GameHelper mHelper = new GameHelper(this, this);

	@Override
	protected void onStart() {
		super.onStart();
		mHelper.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mHelper.onStop();
	}

	public GameHelper getGameHelper() {
		return mHelper;
	}

	public GoogleApiClient getApiClient() {
		return mHelper.getApiClient();
	}

	public void beginUserInitiatedSignIn() {
		mHelper.beginUserInitiatedSignIn();
	}
}
