// Stand-in for the ad SDK's InterstitialAd (see README): nothing is loaded or shown.
package com.google.android.gms.ads;

public class InterstitialAd {
	/**
	 * Empty body, while the SDK's loadAd fetches an ad.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
