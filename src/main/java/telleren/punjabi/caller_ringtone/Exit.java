/*
 * Exit screen that shows a native ad and, when its OK image is tapped, finishes this activity and
 * those below it in its task. onCreate first registers the ad asset views on nativeAdView. If
 * telleren_home_activity.loadedNativeAd is set, it binds that ad at once and makes the container
 * visible. If nothing is cached, it builds a loader wired to NativeAdListener and ExitAdListener
 * and starts it while the container is still GONE. The OK image and the panel are sized by scaling
 * a 1080 by 1920 layout to the real screen. populateNativeAdView copies the ad's texts, icon,
 * rating and advertiser into the registered views and then binds the ad.
 */
package telleren.punjabi.caller_ringtone;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.d.b.a.a.d_2;
import d.d.b.a.a.s;
import d.d.b.a.a.t;
import d.d.b.a.a.w.c_2;
import d.d.b.a.a.w.j;
import d.d.b.a.a.y.a;
import d.d.b.a.e.a.bb;
import d.d.b.a.e.a.cj2;
import d.d.b.a.e.a.ck2;
import d.d.b.a.e.a.d5;
import d.d.b.a.e.a.hk2;
import d.d.b.a.e.a.l2;
import d.d.b.a.e.a.sk2;
import d.d.b.a.e.a.t4;
import d.d.b.a.e.a.v2;
import d.d.b.a.e.a.vj2;

import app.ui.support.ExitAdListener;
import app.ui.support.NativeAdListener;

import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_home_activity;


public class Exit extends Activity {

    public ImageView ivOk;
    public UnifiedNativeAdView nativeAdView;

    public FrameLayout nativeAdsContainer;

    public LinearLayout layout;
    public d_2 adLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.exit_dialog);

        nativeAdsContainer = findViewById(R.id.flNativeAds);

        // The container stays hidden until an ad is bound; in this method only the cached-ad
        // branch below shows it.
        nativeAdsContainer.setVisibility(View.GONE);
        nativeAdView = findViewById(R.id.ad_view);
        // The asset views are registered before any ad is bound, because populateNativeAdView
        // reads them back through the getters.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));


        if (telleren_home_activity.loadedNativeAd == null) {

            t.a videoOptionsBuilder = new t.a();
            videoOptionsBuilder.a = false;
            d_2 loader = null;
            t videoOptions = new t(videoOptionsBuilder, null);
            c_2.a adOptionsBuilder = new c_2.a();
            adOptionsBuilder.d = videoOptions;
            c_2 adOptions = adOptionsBuilder.a();
            String adUnitId=getString(R.string.admob_native_exit_id);
            a.i(this, "context cannot be null");
            vj2 clientFactory = hk2.j.b;
            bb adapterCreator = new bb();
            sk2 loaderBuilder = (sk2) new ck2(clientFactory, this, adUnitId, adapterCreator).b(this, false);
            NativeAdListener nativeAdListener = new NativeAdListener(this);
            // Each listener and the options are attached in a separate try, so a RemoteException
            // from one is logged and the remaining steps still run.
            try {
                loaderBuilder.Y0(new d5(nativeAdListener));
            } catch (RemoteException e) {
                a.m2("Failed to add google native ad listener", e);
            }
            ExitAdListener adListener = new ExitAdListener(this);
            try {
                loaderBuilder.C1(new cj2(adListener));
            } catch (RemoteException e) {
                a.m2("Failed to set AdListener.", e);
            }
            try {
                loaderBuilder.p2(new l2(adOptions));
            } catch (RemoteException e) {
                a.m2("Failed to specify native ad options", e);
            }
            try {
                loader = new d_2(this, loaderBuilder.Z2());
            } catch (RemoteException e) {
                a.i2("Failed to build AdLoader.", e);
            }
            adLoader = loader;


            // A loader that failed to build is left null, and the screen then shows no ad.
            if (loader != null) {
                loader.b(d.b.a.a.b(this));
            }

        } else {
            nativeAdsContainer.setVisibility(View.VISIBLE);
            populateNativeAdView(telleren_home_activity.loadedNativeAd,nativeAdView);
        }




        ivOk = findViewById(R.id.ivok);
        layout = findViewById(R.id.lay);


        // Sizes scale from a 1080 by 1920 reference using integer maths, multiplying before
        // dividing. On a 720 by 1280 screen the OK image becomes 395*720/1080 = 263 by
        // 106*1280/1920 = 70 pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                395 * getResources().getDisplayMetrics().widthPixels / 1080,
                106 * getResources().getDisplayMetrics().heightPixels / 1920);
        layoutParams.gravity = Gravity.CENTER;
        ivOk.setLayoutParams(layoutParams);

        // The bottom-centred panel uses the same scaling: on that screen it becomes 480*720/1080 =
        // 320 by 200*1280/1920 = 133 pixels.
        RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(
                480 * getResources().getDisplayMetrics().widthPixels / 1080,
                200 * getResources().getDisplayMetrics().heightPixels / 1920);
        linearLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        linearLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.setLayoutParams(linearLayoutParams);

        ivOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        // finishAffinity closes this screen and the activities beneath it in the
                        // task, so the app is gone from the user's view.
                        finishAffinity();
            }
        });
    }
    public final void populateNativeAdView(j nativeAd, UnifiedNativeAdView adView) {

        TextView headline = ((TextView) adView.getHeadlineView());
        // The video callback is registered with an empty body, so video events have no effect
        // here.
        nativeAd.f().a(new s.a() {
            @Override
            public void a() {

            }
        });
        headline.setText(nativeAd.d());

        ((TextView) adView.getBodyView()).setText(nativeAd.b());

        ((Button) adView.getCallToActionView()).setText(nativeAd.c());

        // The icon is read from field c after casting to t4. When there is no icon, the icon view
        // is made INVISIBLE so it keeps its layout space.
        v2 icon = ((t4) nativeAd).c;
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // The rating and advertiser follow the same rule: a null value hides the view but keeps
        // its space, since an INVISIBLE view, unlike a GONE one, still takes part in layout.
        if (nativeAd.e() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.e().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // The ad is bound last, after every registered view already holds its content.
        adView.setNativeAd(nativeAd);
    }
}
