// Stand-in for the Unity Ads SDK. It serves no ads.
package com.unity3d.ads;

/** Told about ad events; the stand-in never calls it. */
public interface IUnityAdsListener {

	/** An ad for the placement is ready. */
	void onUnityAdsReady(String placementId);

	/** An ad for the placement started. */
	void onUnityAdsStart(String placementId);

	/** An ad for the placement ended. */
	void onUnityAdsFinish(String placementId, UnityAds.FinishState result);

	/** The ad SDK hit an error. */
	void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}
