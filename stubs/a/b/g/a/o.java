// Stand-in for the support library's FragmentManager (obfuscated a.b.g.a.o).
package a.b.g.a;

public class o {
    private final a.b.h.a.o activity;

    public o(a.b.h.a.o activity) {
        this.activity = activity;
    }

    public B a() {
        return new B(activity);
    }
}
