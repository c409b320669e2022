// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

import java.util.Set;

public final class d32<T> implements g32<Set<T>> {
    public static e32 a(int a, int b) {
        return new e32(a, b);
    }

    @Override
    public Set<T> get() {
        return null;
    }
}
