// Stand-in for the support library's FragmentTransaction (obfuscated a.b.g.a.B): on commit each fragment's
// view, built once, is put into its container. Adding a fragment that is already added throws, as the
// library does; replacing puts the fragment in its container in place of the others there.
package a.b.g.a;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class B {
    private final o manager;
    private final List<Integer> containers = new ArrayList<>();
    private final List<i> fragments = new ArrayList<>();
    private final List<Boolean> replaces = new ArrayList<>();

    B(o manager) {
        this.manager = manager;
    }

    /** Adds the fragment to the container. */
    public B a(int containerId, i fragment) {
        return op(containerId, fragment, false);
    }

    /** Replaces the container's fragments with this one. */
    public B b(int containerId, i fragment) {
        return op(containerId, fragment, true);
    }

    private B op(int containerId, i fragment, boolean replace) {
        containers.add(containerId);
        fragments.add(fragment);
        replaces.add(replace);
        return this;
    }

    public int a() {
        for (int n = 0; n < fragments.size(); n++) {
            i fragment = fragments.get(n);
            ViewGroup container = manager.activity.findViewById(containers.get(n));
            if (manager.added.contains(fragment)) {
                if (!replaces.get(n)) {
                    throw new IllegalStateException("Fragment already added: " + fragment);
                }
                continue;
            }
            if (replaces.get(n)) {
                for (i other : new ArrayList<>(manager.added)) {
                    if (other.view.getParent() == container) {
                        container.removeView(other.view);
                        manager.added.remove(other);
                    }
                }
            }
            manager.added.add(fragment);
            fragment.host = manager.activity;
            if (fragment.view == null) {
                fragment.view = fragment.a(manager.activity.getLayoutInflater(), container, null);
            }
            if (fragment.view.getParent() != null) {
                ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
            }
            container.addView(fragment.view);
        }
        return 0;
    }
}
