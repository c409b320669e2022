// Stand-in for the Google Mobile Ads SDK (not served by any registry): app-open ad; every load ends with no fill.
package d.d.b.a.a.u;

import android.content.Context;

import d.d.b.a.a.e_2;
import d.d.b.a.a.n;
import d.d.b.a.e.a.xm;

public abstract class a {
    public static void a(Context context, String adUnitId, e_2 request, int orientation, final a_2 callback) {
        // Answered on the main thread, as the SDK does.
        xm.b.post(new Runnable() {
            @Override
            public void run() {
                callback.a(new n(3, "No fill."));
            }
        });
    }

    /** b(ad) loaded, a(error) failed. */
    public abstract static class a_2 {
        public void b(a ad) {
        }

        public void a(n error) {
        }
    }
}
