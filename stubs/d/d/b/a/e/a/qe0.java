// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class qe0 implements g32<ne0> {
    public qe0(g32 a) {
    }

    @Override
    public ne0 get() {
        return null;
    }
}
