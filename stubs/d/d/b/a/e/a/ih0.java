// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class ih0 implements g32<lg0> {
    public ih0(eh0 a) {
    }

    @Override
    public lg0 get() {
        return null;
    }
}
