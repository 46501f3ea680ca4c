// Stand-in for the support library's ActionBarDrawerToggle: the toolbar's navigation icon opens and closes the
// drawer, and the icon follows the drawer's state.
package android.support.v7.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout mDrawerLayout;
    public final DrawerArrowDrawable mSlider = new DrawerArrowDrawable();
    public boolean mDrawerIndicatorEnabled = true;
    public final int mOpenDrawerContentDescRes;
    public final int mCloseDrawerContentDescRes;
    public boolean mWarnedForDisplayHomeAsUp;
    public final Delegate mActivityImpl;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        mDrawerLayout = drawer;
        mOpenDrawerContentDescRes = openRes;
        mCloseDrawerContentDescRes = closeRes;
        mActivityImpl = new Delegate(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles even when mDrawerIndicatorEnabled is false, where the library hands the
                // click to its own navigation listener instead.
                if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                } else {
                    mDrawerLayout.openDrawer(Gravity.START);
                }
            }
        });
    }

    /** Sets the arrow's position, 0 (bars) to 1 (arrow). */
    public void setPosition(float position) {
        mSlider.position = position;
        mSlider.invalidateSelf();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setPosition(slideOffset);
        // The library sets the description in onDrawerOpened and onDrawerClosed, and its
        // onDrawerSlide does not replace the icon.
        mActivityImpl.setActionBarUpIndicator(mSlider, slideOffset == 1 ? mCloseDrawerContentDescRes : mOpenDrawerContentDescRes);
    }

    public static class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the toolbar's navigation icon shows. */
        public boolean isNavigationVisible() {
            return toolbar.getNavigationIcon() != null;
        }

        public void setActionBarUpIndicator(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
