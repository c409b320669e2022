// Stand-in for the Google Mobile Ads SDK (not served by any registry): the SDK's flags.
package d.d.b.a.e.a;

import android.content.Context;

public final class a0 {
    /** Whether initialization runs on its own. */
    public static final p<Boolean> y2 = new p<>(false);

    /** Nothing to fetch: no remote configuration. */
    public static void a(Context context) {
    }
}
