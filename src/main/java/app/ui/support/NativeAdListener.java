package app.ui.support;

import android.view.View;

import d.d.b.a.a.w.j;

import telleren.punjabi.caller_ringtone.Exit;

/**
 * Shows the exit screen's ad container and fills its native ad view from a loaded ad.
 */
public class NativeAdListener implements j.a {
    public final Exit exit;

    public NativeAdListener(Exit exit) {
        this.exit = exit;
    }

    @Override
    public void a(j nativeAd) {
        // Dropped while the loader reports itself loading, as on the home screen.
        if (exit.adLoader.a()) return;

        exit.nativeAdsContainer.setVisibility(View.VISIBLE);
        exit.populateNativeAdView(nativeAd, exit.nativeAdView);
    }
}
