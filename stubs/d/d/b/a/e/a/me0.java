// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class me0 implements g32<xd2> {
    public me0(g32 a, vd0 b) {
    }

    @Override
    public xd2 get() {
        return null;
    }
}
