package com.google.android.gms.common.api;

/** Stand-in for Google Play services' client: sign-in services are not rebuilt, so connect() always connects. */
public class GoogleApiClient {
	private boolean connected;

	public void connect() {
		// Connects at once here, whereas Play services connects asynchronously.
		connected = true;
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}
}
