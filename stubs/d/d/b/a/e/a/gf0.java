// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class gf0 implements g32<ef0> {
    public gf0(g32 a, g32 b) {
    }

    @Override
    public ef0 get() {
        return null;
    }
}
