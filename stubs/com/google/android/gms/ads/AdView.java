// Stand-in for the Google Mobile Ads SDK. It serves no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Banner view that shows nothing. */
public class AdView extends View {

	/** The last request passed to loadAd; nothing is done with it. */
	private AdRequest request;

	/** Creates the view from code. */
	public AdView(Context context) {
		super(context);
	}

	/** Creates the view from a layout XML. */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Stores the request; no network call is made and no ad is shown. */
	public void loadAd(AdRequest adRequest) {
		this.request = adRequest;
	}
}
