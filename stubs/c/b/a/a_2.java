// Stand-in for the Audience Network SDK (ads are not rebuilt here; every load answers "no fill"): an ad (obfuscated c.b.a.a_2).
package c.b.a;

public interface a_2 {
}
