// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class bk0 implements g32<xj0> {
    public bk0(g32 a, g32 b, g32 c, g32 d, g32 e, g32 f, g32 g) {
    }

    @Override
    public xj0 get() {
        return null;
    }
}
