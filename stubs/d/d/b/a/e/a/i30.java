// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class i30 implements g32<za0<ib0>> {
    public i30(g32 a, g32 b) {
    }

    @Override
    public za0<ib0> get() {
        return null;
    }
}
