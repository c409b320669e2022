// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class q70 implements g32<j70> {
    public q70(g32 a) {
    }

    @Override
    public j70 get() {
        return null;
    }
}
