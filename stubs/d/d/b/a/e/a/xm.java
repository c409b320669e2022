// Stand-in for the Google Mobile Ads SDK (not served by any registry): the main-thread handler b.
package d.d.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public final class xm {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
