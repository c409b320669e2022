// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class ke0 implements g32<mj0> {
    public ke0(de0 a) {
    }

    @Override
    public mj0 get() {
        return null;
    }
}
