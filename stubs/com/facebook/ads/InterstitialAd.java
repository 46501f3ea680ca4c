// Stand-in for the Audience Network SDK (ads are not rebuilt here; every load answers "no fill"): the interstitial.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public final Listeners listeners = new Listeners();

    public InterstitialAd(Context context, String placementId) {
    }

    /** The error is posted on the main looper. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listeners.adListener != null) {
                    listeners.adListener.onError(InterstitialAd.this, new AdError("No fill"));
                }
            }
        });
    }

    /** Nothing was loaded, so nothing shows. */
    public void show() {
    }

    public void destroy() {
        listeners.adListener = null;
    }

    public static class Listeners {
        public InterstitialAdListener adListener;
    }
}
