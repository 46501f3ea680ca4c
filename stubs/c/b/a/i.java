// Stand-in for the Audience Network SDK (ads are not rebuilt here; every load answers "no fill"): the banner view (obfuscated c.b.a.i).
package c.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class i extends View implements a_2 {
    private c_2 listener;

    public i(Context context, String placementId, f size) {
        super(context);
        // No ad fills it, so it takes no room.
        setVisibility(GONE);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads: the error is posted on the main looper. */
    public void b() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(i.this, new b_2("No fill"));
                }
            }
        });
    }

    /** Destroys. */
    public void a() {
        listener = null;
    }
}
