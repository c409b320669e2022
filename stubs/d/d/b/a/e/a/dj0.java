// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class dj0 implements g32<xi0> {
    public dj0(g32 a, g32 b) {
    }

    @Override
    public xi0 get() {
        return null;
    }
}
