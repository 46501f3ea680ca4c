// Stand-in for the Audience Network SDK (ads are not rebuilt here; every load answers "no fill"): the interstitial listener (obfuscated c.b.a.p).
package c.b.a;

public interface p extends c_2 {
    /** Displayed. */
    void d(a_2 ad);

    /** Dismissed. */
    void e(a_2 ad);
}
