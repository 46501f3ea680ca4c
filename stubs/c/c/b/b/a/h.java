// Stand-in for the Google Mobile Ads SDK (ads are not rebuilt here; every load answers "no fill"): the interstitial (obfuscated c.c.b.b.a.h).
package c.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h {
    public final Shower a = new Shower();
    private a_2 listener;

    public h(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads: the no-fill error (3) is posted on the main looper. */
    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(3);
                }
            }
        });
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    public static class Shower {
        /** Shows: nothing was loaded, so nothing shows. */
        public void b() {
        }
    }
}
