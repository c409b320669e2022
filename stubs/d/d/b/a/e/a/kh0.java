// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class kh0 implements g32<tb> {
    public kh0(eh0 a) {
    }

    @Override
    public tb get() {
        return null;
    }
}
