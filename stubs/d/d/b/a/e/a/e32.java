// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public final class e32 {
    public final List<g32> a;
    public final List<g32> b;

    public e32(int a, int b) {
        this.a = new ArrayList<>(a);
        this.b = new ArrayList<>(b);
    }

    public d32 a() {
        return new d32();
    }
}
