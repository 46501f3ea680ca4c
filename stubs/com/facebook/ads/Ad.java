// Stand-in for the Audience Network SDK (ads are not rebuilt here; every load answers "no fill"): an ad.
package com.facebook.ads;

public interface Ad {
}
