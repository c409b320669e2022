// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class e60 implements g32<c60> {
    public e60(g32 a) {
    }

    @Override
    public c60 get() {
        return null;
    }
}
