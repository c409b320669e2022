// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class hf0 implements g32<ff0> {
    public hf0(g32 a) {
    }

    @Override
    public ff0 get() {
        return null;
    }
}
