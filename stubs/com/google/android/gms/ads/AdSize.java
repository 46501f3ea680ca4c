// Stand-in for the Google Mobile Ads SDK (ads are not rebuilt here; every load answers "no fill"): banner sizes.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
