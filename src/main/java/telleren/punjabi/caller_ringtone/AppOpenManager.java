/*
 * Shows an app-open ad each time the whole process returns to the foreground. The constructor
 * registers for per-activity callbacks and for process lifecycle events. The activity callbacks
 * keep currentActivity set to the latest started or resumed activity, and the process ON_START
 * event calls onStart. onStart shows the cached ad over currentActivity when the ad is fresh and
 * none is showing, skipping the splash, privacy-policy and edit screens. Otherwise it calls loadAd
 * to request a new ad. A loaded ad stays usable for four hours after loadTime.
 */
package telleren.punjabi.caller_ringtone;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import d.d.b.a.a.e_2;
import d.d.b.a.a.n;
import d.d.b.a.a.u.a;
import d.d.b.a.c.b_2;
import d.d.b.a.e.a.mf2;
import d.d.b.a.e.a.uf2;

import app.ui.support.FullScreenCallback;

import java.util.Date;

import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_EditActivity;
import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_SplashActivity;
import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_privacy_policy;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks{
    private static final String LOG_TAG = "AppOpenManager";

    public a appOpenAd = null;
    public a.a_2 loadCallback;
    public final MyApplication myApplication;
    public Activity currentActivity;
    /**
     * The field is static, so it is shared by every AppOpenManager instance and can be read
     * without a reference to one.
     */
    public static boolean isShowingAd = false;
    public long loadTime = 0;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    public void loadAd() {
        // The request is skipped while a fresh ad is cached, so repeated onStart calls do not
        // reload it.
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new a.a_2() {
            @Override
            public void b(a ad) {
                AppOpenManager.this.appOpenAd = ad;
                AppOpenManager.this.loadTime = (new Date()).getTime();
            }
            @Override
            public void a(n loadAdError) {

            }
        };
        e_2 request = new e_2.a().b();
        try {

            // Any exception is caught and ignored, including one from getString when
            // currentActivity is null, so a failed request leaves appOpenAd as it was.
            a.a(
                    myApplication,currentActivity.getString(R.string.app_open_ad_id), request,
                    1, loadCallback);
        }catch (Exception e)
        {

        }
    }
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Four hours is 14,400,000 ms. An ad loaded 3 h 59 min ago (14,340,000 ms) still passes,
        // while one loaded exactly 4 h ago does not.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        Activity a=currentActivity;
        // A null currentActivity is not an instance of any of these classes, so it passes this
        // check.
        if(!(a instanceof telleren_SplashActivity) &&!(a instanceof telleren_privacy_policy) &&!(a instanceof telleren_EditActivity))
        {
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenCallback fullScreenContentCallback =
                    new FullScreenCallback(this);

            uf2 ad = (uf2) appOpenAd;
            try {
                ad.a.Z4(new b_2<>(currentActivity), new mf2(fullScreenContentCallback));
            } catch (RemoteException e) {
                d.d.b.a.a.y.a.q2("#007 Could not call remote method.", e);
            }

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            loadAd();
        }
        }
        Log.d(LOG_TAG, "onStart");
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle b) {
    }
    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }
    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }
    @Override
    public void onActivityStopped(Activity activity) {
    }
    @Override
    public void onActivityPaused(Activity activity) {
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
    @Override
    public void onActivityDestroyed(Activity activity) {
        // The reference is cleared whichever activity is destroyed; the next start or resume sets
        // it again.
        currentActivity = null;
    }
}
