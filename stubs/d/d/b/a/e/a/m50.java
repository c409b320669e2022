// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class m50 implements g32<k50> {
    public m50(g32 a) {
    }

    @Override
    public k50 get() {
        return null;
    }
}
