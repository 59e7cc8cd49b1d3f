/*
 * Stand-in for the StartApp ad service. No ad network is reached here, so showAd shows nothing.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	/**
	 * The real static call displays an ad; here it returns at once.
	 */
	public static void showAd(Context context) {
	}
}
