// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class hv {
    public g32 E, U, V, X, Y, Z, d_4, f, h, l, z;
}
