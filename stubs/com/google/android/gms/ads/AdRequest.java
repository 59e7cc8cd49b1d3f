/*
 * Stand-in for the Google Mobile Ads request. It carries nothing, as no ad network is reached here.
 */
package com.google.android.gms.ads;

public class AdRequest {

	/**
	 * Only build() exists here; the real Builder also has setters such as addKeyword.
	 */
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
