// Stand-in for the StartApp SDK. It serves no ads.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;

/** Banner view that shows nothing. */
public class Banner extends View {

	/** Creates the banner. */
	public Banner(Context context) {
		super(context);
	}
}
