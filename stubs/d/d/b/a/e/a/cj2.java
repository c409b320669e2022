// Stand-in for the Google Mobile Ads SDK (not served by any registry): wraps the app's ad listener for the loader.
package d.d.b.a.e.a;

import d.d.b.a.a.c_2;

public final class cj2 {
    public final c_2 a;

    public cj2(c_2 listener) {
        this.a = listener;
    }
}
