// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class w30 implements g32<za0<h60>> {
    public w30(g32 a, g32 b) {
    }

    @Override
    public za0<h60> get() {
        return null;
    }
}
