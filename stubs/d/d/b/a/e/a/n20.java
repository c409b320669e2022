// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class n20 implements g32<String> {
    public n20(l20 a) {
    }

    @Override
    public String get() {
        return null;
    }
}
