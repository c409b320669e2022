// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class zf0 implements g32<bf0> {
    public zf0(nf0 a) {
    }

    @Override
    public bf0 get() {
        return null;
    }
}
