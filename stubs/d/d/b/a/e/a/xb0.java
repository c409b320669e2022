// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class xb0 implements g32<qb0> {
    public xb0(g32 a) {
    }

    @Override
    public qb0 get() {
        return null;
    }
}
