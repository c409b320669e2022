// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class ee0 implements g32<ae0> {
    public ee0(g32 a, g32 b, g32 c, g32 d, g32 e, g32 f, g32 g, g32 h, g32 i, g32 j, g32 k, g32 l, g32 m, g32 n, g32 o, g32 p) {
    }

    @Override
    public ae0 get() {
        return null;
    }
}
