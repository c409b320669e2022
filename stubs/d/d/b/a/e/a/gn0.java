// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class gn0 implements g32<hn0> {
    public static gn0 a(g32 a, g32 b, g32 c, g32 d, g32 e, g32 f) {
        return new gn0();
    }

    @Override
    public hn0 get() {
        return null;
    }
}
