// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class ck0 implements g32<dk0> {
    public ck0(g32 a) {
    }

    @Override
    public dk0 get() {
        return null;
    }
}
