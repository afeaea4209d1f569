// Stand-in for the Google Mobile Ads SDK. It serves no ads.
package com.google.android.gms.ads;

/** A request for an ad; it holds nothing. */
public class AdRequest {

	/** Builds an AdRequest. */
	public static class Builder {

		/** Creates a builder. */
		public Builder() {
		}

		/** Returns a new, empty request. */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
