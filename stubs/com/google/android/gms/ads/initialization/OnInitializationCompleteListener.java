// Stand-in for the Google Mobile Ads SDK. It serves no ads.
package com.google.android.gms.ads.initialization;

/** Told when the ad SDK has finished initialising. */
public interface OnInitializationCompleteListener {

	/** Called once initialisation is done. */
	void onInitializationComplete(InitializationStatus initializationStatus);
}
