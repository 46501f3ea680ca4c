// Stand-in for the Google Mobile Ads SDK (ads are not rebuilt here; every load answers "no fill"): the base banner view (obfuscated c.c.b.b.a.f_2). It keeps the last request it was asked to load.
package c.c.b.b.a;

import android.content.Context;
import android.view.View;

public class f_2 extends View {
    public c_2 request;

    public f_2(Context context) {
        super(context);
        // No ad fills it, so it takes no room.
        setVisibility(GONE);
    }

    /** Loads: no fill, so nothing shows. */
    public void a(c_2 request) {
        this.request = request;
    }

    /** Destroys. */
    public void a() {
    }

    /** Pauses. */
    public void b() {
    }

    /** Resumes. */
    public void c() {
    }
}
