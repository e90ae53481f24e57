// Stand-in for the ad SDK's AdRequest (see README): no ads are requested from a server.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		/**
		 * This returns an empty request, while the SDK's Builder also takes targeting options.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
