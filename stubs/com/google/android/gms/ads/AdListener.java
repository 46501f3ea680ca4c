// Stand-in for the Google Mobile Ads SDK (ads are not rebuilt here; every load answers "no fill"): the ad listener.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** Error code 3: no fill. */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
