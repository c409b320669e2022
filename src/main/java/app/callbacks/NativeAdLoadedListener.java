/*
 * Callback whose a(j) override receives a native ad. Unless nativeAdLoader.a() returns true, it
 * hides the home screen's main background, shows the ad container and stores the ad in the static
 * loadedNativeAd. It then fills the activity's UnifiedNativeAdView from the ad's fields. The icon,
 * star rating and advertiser views are each hidden when their value is null and shown otherwise.
 * The ad is bound with setNativeAd only after all views are filled.
 */
package app.callbacks;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.d.b.a.a.w.j;
import d.d.b.a.e.a.t4;
import d.d.b.a.e.a.v2;

import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_home_activity;

public class NativeAdLoadedListener implements j.a {
    public final telleren_home_activity activity;

    public NativeAdLoadedListener(telleren_home_activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j nativeAd) {
        // When this returns true, nothing below runs and the views keep their current state.
        if (this.activity.nativeAdLoader.a()) return;

        this.activity.mainBg.setVisibility(View.INVISIBLE);
        this.activity.nativeAdContainer.setVisibility(View.VISIBLE);

        telleren_home_activity.loadedNativeAd = nativeAd;
        UnifiedNativeAdView ad_View = this.activity.nativeAdView;

        // Registers an EmptyAdListener, whose a() override does nothing.
        nativeAd.f().a(new EmptyAdListener(activity));

        ((TextView) ad_View.getHeadlineView()).setText(nativeAd.d());
        ((TextView) ad_View.getBodyView()).setText(nativeAd.b());
        ((Button) ad_View.getCallToActionView()).setText(nativeAd.c());

        // The cast requires the ad to be a t4; any other j implementation throws
        // ClassCastException here.
        v2 icon = ((t4) nativeAd).c;

        if (icon == null) {
            ad_View.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) ad_View.getIconView()).setImageDrawable(icon.b);
            ad_View.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.e() == null) {
            ad_View.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) ad_View.getStarRatingView()).setRating(nativeAd.e().floatValue());
            ad_View.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            ad_View.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) ad_View.getAdvertiserView()).setText(nativeAd.a());
            ad_View.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        ad_View.setNativeAd(nativeAd);
    }
}
