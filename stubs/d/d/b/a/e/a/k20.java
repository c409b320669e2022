// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class k20 implements g32<le1> {
    public k20(l20 a) {
    }

    @Override
    public le1 get() {
        return null;
    }
}
