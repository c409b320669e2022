// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class n60 implements g32<k60> {
    public n60(g32 a) {
    }

    @Override
    public k60 get() {
        return null;
    }
}
