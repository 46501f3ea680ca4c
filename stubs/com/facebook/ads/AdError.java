// Stand-in for the Audience Network SDK (ads are not rebuilt here; every load answers "no fill"): an ad error.
package com.facebook.ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
