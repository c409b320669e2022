// Stand-in for the Google Mobile Ads SDK (not served by any registry): banner view; it loads nothing and stays empty.
package d.d.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h extends FrameLayout {
    private String adUnitId;
    private f_2 adSize;

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    /** Load: no ad comes, and no listener is set on a banner here. */
    public void a(e_2 request) {
    }
}
