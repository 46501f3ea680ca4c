// Stand-in for the Google Mobile Ads SDK (ads are not rebuilt here; every load answers "no fill"): banner sizes (obfuscated c.c.b.b.a.d_2).
package c.c.b.b.a;

public class d_2 {
    public static final d_2 a = new d_2();
}
