// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class y80 implements g32<q80> {
    public y80(g32 a) {
    }

    @Override
    public q80 get() {
        return null;
    }
}
