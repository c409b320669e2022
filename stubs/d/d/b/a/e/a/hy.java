// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

import java.util.Set;

public final class hy implements g32<Set<za0<h60>>> {
    public hy(g32 a, g32 b, g32 c) {
    }

    @Override
    public Set<za0<h60>> get() {
        return null;
    }
}
