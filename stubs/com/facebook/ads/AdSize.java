// Stand-in for the Audience Network SDK (ads are not rebuilt here; every load answers "no fill"): banner sizes.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
