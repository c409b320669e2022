// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class fb0 implements g32<db0> {
    public fb0(g32 a) {
    }

    @Override
    public db0 get() {
        return null;
    }
}
