// Stand-in for the Audience Network SDK (ads are not rebuilt here; every load answers "no fill"): the ad listener.
package com.facebook.ads;

public interface AdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
