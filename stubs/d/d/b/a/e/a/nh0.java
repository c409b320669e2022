// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class nh0 implements g32<za0<d.d.b.a.a.s.a>> {
    public nh0(eh0 a, g32 b, g32 c) {
    }

    @Override
    public za0<d.d.b.a.a.s.a> get() {
        return null;
    }
}
