// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class r70 implements g32<p70> {
    public r70(g32 a, g32 b) {
    }

    @Override
    public p70 get() {
        return null;
    }
}
