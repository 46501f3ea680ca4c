// Stand-in for the Google Mobile Ads SDK (ads are not rebuilt here; every load answers "no fill"): the banner view (obfuscated c.c.b.b.a.e_2).
package c.c.b.b.a;

import android.content.Context;

public class e_2 extends f_2 {

    public e_2(Context context) {
        super(context);
    }

    public void setAdSize(d_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }
}
