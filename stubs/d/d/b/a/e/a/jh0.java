// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class jh0 implements g32<ob> {
    public jh0(eh0 a) {
    }

    @Override
    public ob get() {
        return null;
    }
}
