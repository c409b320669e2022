// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class gh0 implements g32<nb> {
    public gh0(eh0 a) {
    }

    @Override
    public nb get() {
        return null;
    }
}
