// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class a60 implements g32<s50> {
    public a60(g32 a, g32 b, g32 c) {
    }

    @Override
    public s50 get() {
        return null;
    }
}
