// Stand-in for the support library's AppCompatActivity (obfuscated a.b.h.a.o): hands on to android.app.Activity.
package a.b.h.a;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

public class o extends Activity {
    private a.b.g.a.o fragmentManager;

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a_2 j() {
        return new a_2(getActionBar());
    }

    public a.b.g.a.o e() {
        if (fragmentManager == null) {
            fragmentManager = new a.b.g.a.o(this);
        }
        return fragmentManager;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fragmentManager != null) {
            fragmentManager.dispatchDestroy();
        }
    }

    /** The action bar under the names the screens call. */
    public static class a_2 {
        private final ActionBar bar;

        a_2(ActionBar bar) {
            this.bar = bar;
        }

        public void d(boolean showUp) {
            bar.setDisplayHomeAsUpEnabled(showUp);
        }

        public void c(boolean enabled) {
            bar.setHomeButtonEnabled(enabled);
        }
    }
}
