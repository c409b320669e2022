// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class ze0 implements g32<we0> {
    public ze0(g32 a) {
    }

    @Override
    public we0 get() {
        return null;
    }
}
