// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class e40 implements g32<za0<a70>> {
    public e40(p30 a, g32 b) {
    }

    @Override
    public za0<a70> get() {
        return null;
    }
}
