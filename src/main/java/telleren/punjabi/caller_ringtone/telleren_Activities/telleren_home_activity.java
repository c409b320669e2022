/*
 * Home screen that builds a width-fitted banner, prepares the objects held in startAd and exitAd
 * plus a native ad loader, makes sure a Collection folder exists on external storage, and wires
 * five image buttons. The start button opens telleren_main_menu. It first goes through startAd
 * when AppFlags.skipStartAd is 0 and startAd.a() is true. The back key opens Exit the same way
 * through exitAd. Rate, share, more and policy open the store page, a share chooser, a URL from
 * resources and the policy screen. The start button, the bottom bar and the four small buttons are
 * sized as fractions of a 1080×1920 reference layout.
 */
package telleren.punjabi.caller_ringtone.telleren_Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.d.b.a.a.c_2;
import d.d.b.a.a.d_2;
import d.d.b.a.a.f_2;
import d.d.b.a.a.m;
import d.d.b.a.a.t;
import d.d.b.a.a.w.j;
import d.d.b.a.e.a.bb;
import d.d.b.a.e.a.cj2;
import d.d.b.a.e.a.ck2;
import d.d.b.a.e.a.d5;
import d.d.b.a.e.a.hk2;
import d.d.b.a.e.a.l2;
import d.d.b.a.e.a.sk2;
import d.d.b.a.e.a.vj2;

import app.callbacks.AdLoadListener;
import app.callbacks.NativeAdLoadedListener;

import java.io.File;

import telleren.punjabi.caller_ringtone.AppFlags;
import telleren.punjabi.caller_ringtone.Exit;
import telleren.punjabi.caller_ringtone.R;

public class telleren_home_activity extends AppCompatActivity {

   public static j loadedNativeAd;

   /**
    * Created in onCreate and added as the only child this class puts into adContainer.
    */
   public d.d.b.a.a.h bannerAd;
   public FrameLayout adContainer;
   public d_2 nativeAdLoader;
   public FrameLayout nativeAdContainer;
   public UnifiedNativeAdView nativeAdView;
   /**
    * Each loadStartAd or loadExitAd call assigns a brand-new object here. A click handler
    * therefore always uses whichever object the latest load created.
    */
   public m startAd,exitAd;
   /**
    * Screen size in pixels, read once in onCreate and used only to scale the button and bar layout
    * params.
    */
   public int screenWidth;
   public int screenHeight;
   public RelativeLayout mainBg;
   public ImageView startButton, moreButton, rateButton, shareButton, policyButton;
   public LinearLayout layout;

   /**
    * The Collection folder at the root of external storage, created below if it is absent.
    */
   public File dir;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_home_activity);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

      loadStartAd();
      loadNativeAd();
      loadStartAd();
      loadNativeAd();
      // exitAd must be assigned before onBackPressed runs, because that method calls exitAd.a()
      // with no null check.
      loadExitAd();

      adContainer = findViewById(R.id.ad_view_container);
      bannerAd = new d.d.b.a.a.h(this);
      bannerAd.setAdUnitId(getString(R.string.admob_banner_id));
      adContainer.addView(bannerAd);
      DisplayMetrics outMetrics = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
      // The width is converted to dp by dividing pixels by density and truncating. For example,
      // 1080 px at density 2.75 gives 392. The result of f_2.a is then set as the banner's size.
      f_2 adSize = f_2.a(this, (int) (outMetrics.widthPixels / outMetrics.density));
      bannerAd.setAdSize(adSize);
      // Every load call in these screens passes the same d.b.a.a.b(this) argument.
      bannerAd.a(d.b.a.a.b(this));

      dir = new File(Environment.getExternalStorageDirectory(), "Collection");
      if (!dir.exists()) {
         // A failed mkdirs is only logged and onCreate carries on, so later code cannot assume the
         // folder exists.
         boolean success = dir.mkdirs();
         if (!success) {

            Log.d("App", "failed to create directory");
         }
      }

      startButton = findViewById(R.id.button_start);
      moreButton = findViewById(R.id.btn_more);
      rateButton = findViewById(R.id.btn_rate);
      shareButton = findViewById(R.id.btn_share);
      RelativeLayout buttons = findViewById(R.id.buttons);
      layout = findViewById(R.id.bottombar);
      policyButton = findViewById(R.id.btn_policy);
      mainBg = findViewById(R.id.main_bg);


      startButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            // Any nonzero skipStartAd skips the startAd path entirely.
            // telleren_main_menu.onBackPressed sets it back to 0.
            if (AppFlags.skipStartAd == 0) {
               if (startAd.a()) {
                  // On this path the menu opens only from the callback's b(), which also calls
                  // loadStartAd so the next click gets a fresh startAd.
                  startAd.c(new c_2() {

                     @Override
                     public void b() {

                        Intent intent = new Intent(telleren_home_activity.this, telleren_main_menu.class);
                        startActivity(intent);
                        loadStartAd();
                     }
                  });
                  startAd.f();
               } else {

                  // When startAd.a() is false the menu opens at once, and startAd is not replaced.
                  Intent intent = new Intent(telleren_home_activity.this, telleren_main_menu.class);
                  startActivity(intent);
               }
            } else {
               Intent intent = new Intent(telleren_home_activity.this, telleren_main_menu.class);
               startActivity(intent);
            }
         }
      });
      rateButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // The market: scheme needs an installed store app. If none handles it, startActivity
            // throws ActivityNotFoundException and the store's web page is opened instead.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
               startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
               startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
         }
      });
      shareButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // The shared text is the app's store web link, built from the runtime package name.
            String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");

            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // createChooser shows the picker every time rather than reusing a default share
            // target.
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
         }
      });
      policyButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            Intent intent=new Intent(telleren_home_activity.this, telleren_privacy_policy.class);
           startActivity(intent);
         }
      });

      moreButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.more)));
            startActivity(browserIntent);
         }
      });
      DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
      screenWidth = displayMetrics.widthPixels;
      screenHeight = displayMetrics.heightPixels;
      // The start button is 700/1080 of the width and 186/1920 of the height. Multiplying before
      // dividing keeps integer precision. For example, a 720 px width gives 720*700/1080 = 466.
      RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(screenWidth * 700 / 1080, screenHeight * 186 / 1920);
      lp.addRule(RelativeLayout.CENTER_IN_PARENT);
      startButton.setLayoutParams(lp);
      // The bottom bar spans the full width and 321/1920 of the height. For example, a 1280 px
      // height gives 214 px.
      RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight * 321 / 1920);
      layout.setGravity(Gravity.BOTTOM);
      lp3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      layout.setLayoutParams(lp3);

      // One params object is shared by all four bottom buttons, so they always get the same size.
      RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(screenWidth * 252 / 1080,screenHeight * 150 / 1920);
      moreButton.setLayoutParams(lp2);
      policyButton.setLayoutParams(lp2);
      rateButton.setLayoutParams(lp2);
      shareButton.setLayoutParams(lp2);
   }

   /**
    * Each call hides the native container, binds the ad view's asset subviews by id, and builds a
    * loader. The loader gets a NativeAdLoadedListener and an AdLoadListener, both given this
    * activity, and b is then called on it. Nothing in this method makes the container visible
    * again.
    */
   public final void loadNativeAd() {
      nativeAdContainer = findViewById(R.id.flNativeAds);
      nativeAdContainer.setVisibility(View.GONE);
      nativeAdView = findViewById(R.id.ad_view);
      nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
      nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
      nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
      nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
      nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
      nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
      nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

      t.a adOptionsBuilder = new t.a();
      adOptionsBuilder.a = false;
      t adOptions = new t(adOptionsBuilder, null);

      d.d.b.a.a.w.c_2.a nativeAdOptionsBuilder = new d.d.b.a.a.w.c_2.a();
      nativeAdOptionsBuilder.d = adOptions;
      d.d.b.a.a.w.c_2 nativeAdOptions = nativeAdOptionsBuilder.a();

      // Build the native ad loader with its listeners and options
      String adUnitId = getString(R.string.admob_native_id);
      d.d.b.a.a.y.a.i(this, "context cannot be null");
      vj2 clientApi = hk2.j.b;
      bb adapterCreator = new bb();
      sk2 builder = (sk2) new ck2(clientApi, this, adUnitId, adapterCreator).b(this, false);
      NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this);
      // Each of the three setup calls has its own try. A RemoteException in one is logged through
      // m2 and the remaining calls still run.
      try {
         builder.Y0(new d5(nativeAdLoadedListener));
      } catch (RemoteException e) {
         d.d.b.a.a.y.a.m2("Failed to add google native ad listener", e);
      }
      AdLoadListener adLoadListener = new AdLoadListener(this);
      try {
         builder.C1(new cj2(adLoadListener));
      } catch (RemoteException e) {
         d.d.b.a.a.y.a.m2("Failed to set AdListener.", e);
      }
      try {
         builder.p2(new l2(nativeAdOptions));
      } catch (RemoteException e) {
         d.d.b.a.a.y.a.m2("Failed to specify native ad options", e);
      }
      d_2 loader = null;
      try {
         loader = new d_2(this, builder.Z2());
      } catch (RemoteException e) {
         d.d.b.a.a.y.a.i2("Failed to build AdLoader.", e);
      }
      // nativeAdLoader always refers to the loader from the most recent loadNativeAd call.
      nativeAdLoader = loader;
      loader.b(d.b.a.a.b(this));

   }

   @Override
   public void onBackPressed() {

      if (exitAd.a()) {
         exitAd.c(new c_2() {

            @Override
            public void b() {

               Intent intent = new Intent(getApplicationContext(), Exit.class);
               startActivity(intent);
               // exitAd is replaced only on the callback path. When exitAd.a() is false the same
               // object is checked again on the next back press.
               loadExitAd();
            }
         });
         exitAd.f();
      } else {
         Intent intent = new Intent(getApplicationContext(), Exit.class);
         startActivity(intent);
      }
   }

   public final void loadStartAd() {
      startAd = new m(this);
      startAd.d(getString(R.string.admob_fullscreen_id));
      startAd.b(d.b.a.a.b(this));
   }

   public final void loadExitAd() {
      exitAd = new m(this);
      exitAd.d(getString(R.string.admob_fullscreen_id2));
      exitAd.b(d.b.a.a.b(this));
   }


   }
