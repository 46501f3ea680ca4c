// Stand-in for the support library's AppCompatActivity: hands on to android.app.Activity.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Toolbar;

public class AppCompatActivity extends Activity {
    private FragmentManager fragmentManager;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Always a fresh object, never null; the support library's may be null.
     */
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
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
}
