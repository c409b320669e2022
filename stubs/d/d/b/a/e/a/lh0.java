// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class lh0 implements g32<tg0> {
    public lh0(eh0 a) {
    }

    @Override
    public tg0 get() {
        return null;
    }
}
