/*
 * Passes the context and the AdOverlayInfoParcel held by un to the static l.a with true; any
 * exception from the lookup, the cast or that call is swallowed.
 */
package d.d.b.a.e.a;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class kv0 implements fd0 {
    public final un a;

    public kv0(un overlayInfoHolder) {
        super();
        this.a = overlayInfoHolder;
    }

    @Override
    public final void a(boolean needMeasurement, Context context) {
        un overlayInfoHolder = this.a;
        try {
            d.d.b.a.a.a0.a.l overlayManager = d.d.b.a.a.a0.q.B.b;
            d.d.b.a.a.a0.a.l.a(context, (AdOverlayInfoParcel) overlayInfoHolder.get(), true);
        } catch (Exception ignored) {
        }
    }
}
