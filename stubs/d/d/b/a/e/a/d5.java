// Stand-in for the Google Mobile Ads SDK (not served by any registry): wraps the app's native-ad-loaded listener.
package d.d.b.a.e.a;

import d.d.b.a.a.w.j;

public final class d5 {
    public final j.a a;

    public d5(j.a listener) {
        this.a = listener;
    }
}
