// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class ij0 implements g32<gj0> {
    public ij0(g32 a, g32 b, g32 c, g32 d) {
    }

    @Override
    public gj0 get() {
        return null;
    }
}
