// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class a40 implements g32<za0<x80>> {
    public a40(g32 a, g32 b) {
    }

    @Override
    public za0<x80> get() {
        return null;
    }
}
