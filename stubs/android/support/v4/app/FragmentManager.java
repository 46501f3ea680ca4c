// Stand-in for the support library's FragmentManager: one per activity, holding the
// fragments added to it.
package android.support.v4.app;

import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final AppCompatActivity activity;
    final List<Fragment> added = new ArrayList<>();

    public FragmentManager(AppCompatActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** The activity is destroyed: its fragments are detached, so they no longer have a host. */
    public void dispatchDestroy() {
        // No onDestroy or onDetach runs for the fragments, unlike the library.
        for (Fragment fragment : added) {
            fragment.host = null;
        }
        added.clear();
    }
}
