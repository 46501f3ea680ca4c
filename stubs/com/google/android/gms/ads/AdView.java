// Stand-in for the Google Mobile Ads SDK (ads are not rebuilt here; every load answers "no fill"): the banner view.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored here; the SDK stores the size.
     */
    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }
}
