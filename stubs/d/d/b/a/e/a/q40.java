// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class q40 implements g32 {
    public q40(g32 a, g32 b, g32 c) {
    }

    @Override
    public Object get() {
        return null;
    }
}
