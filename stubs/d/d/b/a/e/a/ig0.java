// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class ig0 implements g32<gg0> {
    public ig0(g32 a, g32 b) {
    }

    @Override
    public gg0 get() {
        return null;
    }
}
