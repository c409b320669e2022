// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class he0 implements g32<jf0> {
    public he0(de0 a, g32 b) {
    }

    @Override
    public jf0 get() {
        return null;
    }
}
