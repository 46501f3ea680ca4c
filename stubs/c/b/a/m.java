// Stand-in for the Audience Network SDK (ads are not rebuilt here; every load answers "no fill"): the interstitial (obfuscated c.b.a.m).
package c.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class m implements a_2 {
    public final Listeners a_5 = new Listeners();

    public m(Context context, String placementId) {
    }

    /** Loads: the error is posted on the main looper. */
    public void b() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (a_5.e != null) {
                    a_5.e.a(m.this, new b_2("No fill"));
                }
            }
        });
    }

    /** Shows: nothing was loaded, so nothing shows. */
    public void c() {
    }

    /** Destroys. */
    public void a() {
        a_5.e = null;
    }

    public static class Listeners {
        public p e;
    }
}
