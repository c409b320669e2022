// Stand-in for the Google Mobile Ads SDK (not served by any registry): the SDK's unified native ad, icon c (the stand-in makes none).
package d.d.b.a.e.a;

import d.d.b.a.a.w.j;

public abstract class t4 extends j {
    public v2 c;
}
