// Stand-in for the Google Mobile Ads SDK (not served by any registry): compile-only.
package d.d.b.a.a.a0.a;

import android.content.Context;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class l {
    public static void a(Context a, AdOverlayInfoParcel b, boolean c) {
    }
}
