// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class b60 implements g32<w50> {
    public b60(g32 a) {
    }

    @Override
    public w50 get() {
        return null;
    }
}
