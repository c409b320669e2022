// Stand-in for the Google Mobile Ads SDK (not served by any registry): native ad loader; every load ends with no fill through the builder's listener.
package d.d.b.a.a;

import android.content.Context;

import d.d.b.a.e.a.cj2;
import d.d.b.a.e.a.sk2;
import d.d.b.a.e.a.xm;

public class d_2 {
    private final sk2 loader;

    public d_2(Context context, sk2 loader) {
        this.loader = loader;
    }

    /** Whether a load is in progress: never, as loads end at once. */
    public boolean a() {
        return false;
    }

    public void b(e_2 request) {
        final cj2 listener = loader.a;
        if (listener == null) {
            return;
        }
        // Answered on the main thread, as the SDK does.
        xm.b.post(new Runnable() {
            @Override
            public void run() {
                listener.a.c(3);
            }
        });
    }
}
