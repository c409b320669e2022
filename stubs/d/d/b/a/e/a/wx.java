// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class wx implements g32<rx> {
    public static wx a(g32 a, g32 b, g32 c, g32 d, g32 e, g32 f, g32 g, g32 h, g32 i, g32 j, g32 k) {
        return new wx();
    }

    @Override
    public rx get() {
        return null;
    }
}
