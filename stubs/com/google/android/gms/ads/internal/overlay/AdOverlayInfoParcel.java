// Stand-in for the Google Mobile Ads SDK (not served by any registry): compile-only.
package com.google.android.gms.ads.internal.overlay;

public final class AdOverlayInfoParcel {
}
