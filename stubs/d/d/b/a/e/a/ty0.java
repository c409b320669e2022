// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class ty0 {
    public ty0(k50 a, c60 b, q60 c, z60 d, a90 e, j70 f, qb0 g, q80 h, s50 i) {
    }
}
