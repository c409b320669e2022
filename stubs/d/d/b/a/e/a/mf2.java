// Stand-in for the Google Mobile Ads SDK (not served by any registry): wraps the app's full-screen content callback.
package d.d.b.a.e.a;

import d.d.b.a.a.k;

public final class mf2 {
    public final k a;

    public mf2(k callback) {
        this.a = callback;
    }
}
