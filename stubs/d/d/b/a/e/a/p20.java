// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class p20 implements g32<xe1> {
    public p20(l20 a) {
    }

    @Override
    public xe1 get() {
        return null;
    }
}
