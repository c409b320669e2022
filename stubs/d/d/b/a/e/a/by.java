// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class by implements g32<cy> {
    public by(g32 a, g32 b) {
    }

    @Override
    public cy get() {
        return null;
    }
}
