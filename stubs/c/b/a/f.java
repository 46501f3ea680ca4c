// Stand-in for the Audience Network SDK (ads are not rebuilt here; every load answers "no fill"): banner sizes (obfuscated c.b.a.f).
package c.b.a;

public class f {
    public static final f b = new f();
}
