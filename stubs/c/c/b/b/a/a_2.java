// Stand-in for the Google Mobile Ads SDK (ads are not rebuilt here; every load answers "no fill"): the ad listener (obfuscated c.c.b.b.a.a_2).
package c.c.b.b.a;

public abstract class a_2 {
    /** Failed to load, with an error code (3: no fill). */
    public void a(int errorCode) {
    }

    /** Loaded. */
    public void d() {
    }

    /** Closed. */
    public void a() {
    }
}
