// Stand-in for the support library's FragmentManager (obfuscated a.b.g.a.o): one per activity, holding the
// fragments added to it.
package a.b.g.a;

import java.util.ArrayList;
import java.util.List;

public class o {
    final a.b.h.a.o activity;
    final List<i> added = new ArrayList<>();

    public o(a.b.h.a.o activity) {
        this.activity = activity;
    }

    public B a() {
        return new B(this);
    }

    /** The activity is destroyed: its fragments are detached, so they no longer have a host. */
    public void dispatchDestroy() {
        for (i fragment : added) {
            fragment.host = null;
        }
        added.clear();
    }
}
