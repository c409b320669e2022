// Stand-in for the Google Mobile Ads SDK (not served by any registry): wraps native ad options for the loader.
package d.d.b.a.e.a;

import d.d.b.a.a.w.c_2;

public final class l2 {
    public final c_2 a;

    public l2(c_2 options) {
        this.a = options;
    }
}
