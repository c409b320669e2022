// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class pf0 implements g32<l01> {
    public static final pf0 a = new pf0();

    @Override
    public l01 get() {
        return null;
    }
}
