// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class r20 implements g32<o20> {
    public r20(g32 a) {
    }

    @Override
    public o20 get() {
        return null;
    }
}
