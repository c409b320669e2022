// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class iv {
    public hv u2;
    public g32<a90> l2;
    public g32 E, M1, N1, O1, P1, Q1, R1, S1, T1, U1, V1, W1, X, X1, Y1, Z1, a2, b2, c2, d2, e2, f1, f2, g1, g2, h2, l, m2, n0, n2, o, o2, p2, q2, t2, v, v1, x1;
}
