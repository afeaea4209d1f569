// Stand-in for the StartApp SDK. It serves no ads.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Entry point of the ad SDK; initialising does nothing. */
public class StartAppSDK {

	/** Does nothing. */
	public static void init(Context context, String appId, boolean returnAds) {
	}
}
