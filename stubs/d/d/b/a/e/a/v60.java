// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class v60 implements g32<q60> {
    public v60(g32 a) {
    }

    @Override
    public q60 get() {
        return null;
    }
}
