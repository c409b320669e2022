// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class r30 implements g32<za0<p50>> {
    public r30(g32 a, g32 b) {
    }

    @Override
    public za0<p50> get() {
        return null;
    }
}
