// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class fj0 implements g32<cj0> {
    public fj0(g32 a, g32 b, g32 c) {
    }

    @Override
    public cj0 get() {
        return null;
    }
}
