// Stand-in for the Google Mobile Ads SDK (ads are not rebuilt here; every load answers "no fill"): the base banner view. It keeps the last request it was asked to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class BaseAdView extends View {
    public AdRequest request;

    public BaseAdView(Context context) {
        super(context);
        // No ad fills it, so it takes no room.
        setVisibility(GONE);
    }

    /** Loads: no fill, so nothing shows. */
    public void loadAd(AdRequest request) {
        // No listener hears of it, unlike the SDK's onAdFailedToLoad.
        this.request = request;
    }

    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
