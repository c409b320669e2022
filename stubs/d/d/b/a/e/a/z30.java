// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class z30 implements g32<za0<wi2>> {
    public z30(g32 a, g32 b) {
    }

    @Override
    public za0<wi2> get() {
        return null;
    }
}
