// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class fh0 implements g32<ch0> {
    public fh0(g32 a, g32 b, g32 c, g32 d, g32 e, g32 f, g32 g, g32 h, g32 i) {
    }

    @Override
    public ch0 get() {
        return null;
    }
}
