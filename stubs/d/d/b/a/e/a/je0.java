// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class je0 implements g32<cb0> {
    public je0(g32 a, g32 b) {
    }

    @Override
    public cb0 get() {
        return null;
    }
}
