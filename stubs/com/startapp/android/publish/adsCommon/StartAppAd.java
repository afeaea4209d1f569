// Stand-in for the StartApp SDK. It serves no ads.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Full-screen ad that never shows. */
public class StartAppAd {

	/** Creates the ad for the given context. */
	public StartAppAd(Context context) {
	}

	/** Does nothing; no ad is shown on back press. */
	public void onBackPressed() {
	}
}
