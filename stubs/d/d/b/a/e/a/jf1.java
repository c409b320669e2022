// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class jf1 implements g32<hf1> {
    public jf1(g32 a, g32 b, g32 c, g32 d) {
    }

    @Override
    public hf1 get() {
        return null;
    }
}
