// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class kb0 implements g32<hb0> {
    public kb0(g32 a, g32 b) {
    }

    @Override
    public hb0 get() {
        return null;
    }
}
