// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class ly implements g32<xd2> {
    public ly(g32 a, g32 b, g32 c, vd0 d) {
    }

    @Override
    public xd2 get() {
        return null;
    }
}
