// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

public final class v22<T> implements g32<T> {
    public static Object c = new Object();

    public v22(g32 a) {
    }

    @Override
    public T get() {
        return null;
    }
}
