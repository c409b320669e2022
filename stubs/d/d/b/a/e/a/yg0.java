// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class yg0 implements g32<tg0> {
    public yg0(g32 a, g32 b) {
    }

    @Override
    public tg0 get() {
        return null;
    }
}
