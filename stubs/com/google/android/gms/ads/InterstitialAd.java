/*
 * Stand-in for the Google Mobile Ads interstitial. No ad network is reached here, so an ad never
 * loads: isLoaded() answers false and show() has nothing to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * The listener is dropped in this stub, so onAdClosed never fires, unlike the real
	 * interstitial, which calls it when a shown ad is dismissed.
	 */
	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
