// Stand-in for the Google Mobile Ads SDK (not served by any registry): compile-only.
package d.d.b.a.a.a0;

import d.d.b.a.a.a0.a.l;

public final class q {
    public static q B;
    public l b;
}
