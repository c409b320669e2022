// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class rf0 implements g32<si> {
    public rf0(nf0 a, g32 b, g32 c) {
    }

    @Override
    public si get() {
        return null;
    }
}
