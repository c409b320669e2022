// Stand-in for the Google Mobile Ads SDK (not served by any registry): loader of the SDK's module.
package d.d.b.a.e.a;

import android.content.Context;

public final class sa {
    public static sa b;

    /** The stand-in is its own module: nothing to load. */
    public void b(Context context, String moduleName) {
    }
}
