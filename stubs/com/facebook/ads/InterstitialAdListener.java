// Stand-in for the Audience Network SDK (ads are not rebuilt here; every load answers "no fill"): the interstitial listener.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
