// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class w22<T> implements g32<T> {
    public static void a(g32 a, g32 b) {
    }

    @Override
    public T get() {
        return null;
    }
}
