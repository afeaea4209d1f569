// Stand-in for the Google Mobile Ads SDK. It serves no ads.
package com.google.android.gms.ads;

/** Full-screen ad; empty, used only as a field type. */
public class InterstitialAd {
}
