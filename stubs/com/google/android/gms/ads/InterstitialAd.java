// Stand-in for the Google Mobile Ads SDK (ads are not rebuilt here; every load answers "no fill"): the interstitial.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public final Manager manager = new Manager();
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads: the no-fill error (3) is posted on the main looper. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(3);
                }
            }
        });
    }

    /** Whether an ad is loaded: never. */
    public boolean isLoaded() {
        return false;
    }

    /** The loaded ad. */
    public static class Manager {
        /** Shows: nothing was loaded, so nothing shows. */
        public void show() {
        }
    }
}
