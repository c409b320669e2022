// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class iy implements g32<vx> {
    public iy(g32 a, g32 b, g32 c) {
    }

    @Override
    public vx get() {
        return null;
    }
}
