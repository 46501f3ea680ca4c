// Stand-in for the Audience Network SDK (ads are not rebuilt here; every load answers "no fill"): the ad listener (obfuscated c.b.a.c_2).
package c.b.a;

public interface c_2 {
    /** Loaded. */
    void a(a_2 ad);

    void a(a_2 ad, b_2 error);

    /** Clicked. */
    void b(a_2 ad);

    /** Impression logged. */
    void c(a_2 ad);
}
