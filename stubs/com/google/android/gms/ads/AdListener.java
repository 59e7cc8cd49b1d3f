/*
 * Stand-in for the Google Mobile Ads listener: the one callback the app overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	/**
	 * In this stub nothing ever calls this method, whereas the real listener is called when a
	 * shown ad is closed.
	 */
	public void onAdClosed() {
	}
}
