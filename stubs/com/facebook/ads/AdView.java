// Stand-in for the Audience Network SDK (ads are not rebuilt here; every load answers "no fill"): the banner view.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        // No ad fills it, so it takes no room.
        setVisibility(GONE);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The error is posted on the main looper. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(AdView.this, new AdError("No fill"));
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
