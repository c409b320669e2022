// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class j50 implements g32<f50> {
    public j50(g32 a, g32 b, g32 c) {
    }

    @Override
    public f50 get() {
        return null;
    }
}
