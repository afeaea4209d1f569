// Stand-in for the Google Mobile Ads SDK. It serves no ads.
package com.google.android.gms.ads.initialization;

/** Result of initialising the ad SDK; it carries nothing. */
public interface InitializationStatus {
}
