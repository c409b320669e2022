// Stand-in for the Google Mobile Ads SDK (not served by any registry): the status given when initialization is unavailable.
package d.d.b.a.e.a;

import d.d.b.a.a.z.b_2;

public final class tm2 implements b_2 {
    public tm2(sm2 manager) {
    }
}
