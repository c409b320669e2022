// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class ie0 implements g32<ff0> {
    public ie0(de0 a, g32 b) {
    }

    @Override
    public ff0 get() {
        return null;
    }
}
