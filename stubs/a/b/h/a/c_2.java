// Stand-in for the support library's ActionBarDrawerToggle (obfuscated a.b.h.a.c_2): the toolbar's navigation
// icon opens and closes the drawer, and the icon follows the drawer's state.
package a.b.h.a;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

public class c_2 implements DrawerLayout.DrawerListener {
    public final DrawerLayout b;
    public final a.b.h.e.a.f c = new a.b.h.e.a.f();
    public boolean e = true;
    public final int f;
    public final int g;
    public boolean i;
    public final Delegate a_5;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        b = drawer;
        f = openRes;
        g = closeRes;
        a_5 = new Delegate(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (b.f(Gravity.START)) {
                    b.a(Gravity.START);
                } else {
                    b.openDrawer(Gravity.START);
                }
            }
        });
    }

    /** Sets the arrow's position, 0 (bars) to 1 (arrow). */
    public void a(float position) {
        c.position = position;
        c.invalidateSelf();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        a(slideOffset);
        a_5.a(c, slideOffset == 1 ? g : f);
    }

    public static class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the toolbar's navigation icon shows. */
        public boolean a() {
            return toolbar.getNavigationIcon() != null;
        }

        public void a(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
