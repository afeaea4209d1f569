// Stand-in for the Unity Ads SDK. It serves no ads.
package com.unity3d.ads;

import android.app.Activity;

/** Entry point of the ad SDK; no ad is ever loaded. */
public class UnityAds {

	/** How a shown ad ended. */
	public enum FinishState {
		ERROR, SKIPPED, COMPLETED
	}

	/** Kinds of ad SDK error. */
	public enum UnityAdsError {
		NOT_INITIALIZED, INTERNAL_ERROR
	}

	/** Does nothing; the listener is never told an ad is ready. */
	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
	}

	/** Returns false, as no ad is ever loaded. */
	public static boolean isReady(String placementId) {
		return false;
	}
}
