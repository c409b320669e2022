// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class of0 implements g32<za0<u70>> {
    public of0(g32 a, g32 b) {
    }

    @Override
    public za0<u70> get() {
        return null;
    }
}
