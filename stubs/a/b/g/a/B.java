// Stand-in for the support library's FragmentTransaction (obfuscated a.b.g.a.B): on commit each fragment's
// view, built once, is put into its container.
package a.b.g.a;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class B {
    private final a.b.h.a.o activity;
    private final List<Integer> containers = new ArrayList<>();
    private final List<i> fragments = new ArrayList<>();

    B(a.b.h.a.o activity) {
        this.activity = activity;
    }

    public B a(int containerId, i fragment) {
        containers.add(containerId);
        fragments.add(fragment);
        return this;
    }

    public int a() {
        for (int n = 0; n < fragments.size(); n++) {
            i fragment = fragments.get(n);
            ViewGroup container = activity.findViewById(containers.get(n));
            fragment.host = activity;
            if (fragment.view == null) {
                fragment.view = fragment.a(activity.getLayoutInflater(), container, null);
            }
            View view = fragment.view;
            if (view.getParent() != container) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view);
            }
        }
        return 0;
    }
}
