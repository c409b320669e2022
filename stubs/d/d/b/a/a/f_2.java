// Stand-in for the Google Mobile Ads SDK (not served by any registry): banner size.
package d.d.b.a.a;

import android.content.Context;

public class f_2 {
    public final int a;

    public f_2(int widthDp) {
        this.a = widthDp;
    }

    /** The anchored adaptive size for a width in dp. */
    public static f_2 a(Context context, int widthDp) {
        return new f_2(widthDp);
    }
}
