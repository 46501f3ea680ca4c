// Stand-in for the Audience Network SDK (ads are not rebuilt here; every load answers "no fill"): an ad error (obfuscated c.b.a.b_2).
package c.b.a;

public class b_2 {
    public final String message;

    public b_2(String message) {
        this.message = message;
    }
}
