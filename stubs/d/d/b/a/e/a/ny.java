// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

import java.util.Set;

public final class ny implements g32<Set<za0<g60>>> {
    public ny(g32 a, g32 b, g32 c) {
    }

    @Override
    public Set<za0<g60>> get() {
        return null;
    }
}
