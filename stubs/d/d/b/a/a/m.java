// Stand-in for the Google Mobile Ads SDK (not served by any registry): interstitial ad; never loaded, so never shown.
package d.d.b.a.a;

import android.content.Context;

import d.d.b.a.e.a.xm;

public class m {
    private c_2 listener;
    private String adUnitId;

    public m(Context context) {
    }

    /** Whether loaded: never. */
    public boolean a() {
        return false;
    }

    /** Ends with no fill, on the main thread, to the listener set by then. */
    public void b(e_2 request) {
        xm.b.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.c(3);
                }
            }
        });
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Show: there is no ad, so nothing is shown. */
    public void f() {
    }
}
