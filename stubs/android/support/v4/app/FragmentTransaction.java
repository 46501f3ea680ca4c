// Stand-in for the support library's FragmentTransaction: on commit each fragment's
// view, built once, is put into its container. Adding a fragment that is already added throws, as the
// library does; replacing puts the fragment in its container in place of the others there.
package android.support.v4.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Integer> containers = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<Boolean> replaces = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds the fragment to the container. */
    public FragmentTransaction add(int containerId, Fragment fragment) {
        return op(containerId, fragment, false);
    }

    /** Replaces the container's fragments with this one. */
    public FragmentTransaction replace(int containerId, Fragment fragment) {
        return op(containerId, fragment, true);
    }

    private FragmentTransaction op(int containerId, Fragment fragment, boolean replace) {
        containers.add(containerId);
        fragments.add(fragment);
        replaces.add(replace);
        return this;
    }

    public int commit() {
        // Runs at once, where the library's commit schedules the work on the main thread; only
        // onCreateView is called, with no other lifecycle callbacks.
        for (int n = 0; n < fragments.size(); n++) {
            Fragment fragment = fragments.get(n);
            ViewGroup container = manager.activity.findViewById(containers.get(n));
            if (manager.added.contains(fragment)) {
                if (!replaces.get(n)) {
                    throw new IllegalStateException("Fragment already added: " + fragment);
                }
                continue;
            }
            if (replaces.get(n)) {
                for (Fragment other : new ArrayList<>(manager.added)) {
                    if (other.view.getParent() == container) {
                        container.removeView(other.view);
                        manager.added.remove(other);
                    }
                }
            }
            manager.added.add(fragment);
            fragment.host = manager.activity;
            if (fragment.view == null) {
                fragment.view = fragment.onCreateView(manager.activity.getLayoutInflater(), container, null);
            }
            if (fragment.view.getParent() != null) {
                ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
            }
            container.addView(fragment.view);
        }
        // The library returns the back-stack entry id, or a negative number when nothing was added
        // to the back stack.
        return 0;
    }
}
