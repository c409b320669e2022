// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class fy implements g32<ey> {
    public static fy a(g32 a, g32 b, g32 c, g32 d, g32 e) {
        return new fy();
    }

    @Override
    public ey get() {
        return null;
    }
}
