// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class dh0 implements g32<ah0> {
    public dh0(g32 a, g32 b) {
    }

    @Override
    public ah0 get() {
        return null;
    }
}
