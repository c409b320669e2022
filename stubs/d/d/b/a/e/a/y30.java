// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class y30 implements g32<za0<d.d.b.a.a.a0.a.p>> {
    public y30(p30 a, g32 b) {
    }

    @Override
    public za0<d.d.b.a.a.a0.a.p> get() {
        return null;
    }
}
