// Stand-in for the Google Mobile Ads SDK (ads are not rebuilt here; every load answers "no fill"): an ad request and its builder (obfuscated c.c.b.b.a.c_2).
package c.c.b.b.a;

public class c_2 {

    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
