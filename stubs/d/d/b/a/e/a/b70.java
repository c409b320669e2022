// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class b70 implements g32<z60> {
    public b70(g32 a) {
    }

    @Override
    public z60 get() {
        return null;
    }
}
