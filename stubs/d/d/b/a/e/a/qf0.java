// Stand-in for the Google Mobile Ads SDK's internal graph (not served by any registry): compile-only.
package d.d.b.a.e.a;

import android.view.View;

public final class qf0 implements g32<View> {
    public qf0(nf0 a) {
    }

    @Override
    public View get() {
        return null;
    }
}
