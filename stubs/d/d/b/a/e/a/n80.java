// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class n80 implements g32<d80> {
    public static final n80 a = new n80();

    @Override
    public d80 get() {
        return null;
    }
}
