// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class vi0 implements g32<si0> {
    public vi0(g32 a, g32 b, g32 c) {
    }

    @Override
    public si0 get() {
        return null;
    }
}
