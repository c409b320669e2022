// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class m20 implements g32<me1> {
    public m20(l20 a) {
    }

    @Override
    public me1 get() {
        return null;
    }
}
