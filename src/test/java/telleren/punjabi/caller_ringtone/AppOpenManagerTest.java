/*
 * Robolectric tests of AppOpenManager using the application's own instance, found among the
 * Application's registered lifecycle callbacks. hold gives the manager a fake ad whose overridden
 * method records the activity and callback instead of showing anything, and moves its load time
 * back by a chosen age. The tests call onStart directly and check which screens get the ad, that a
 * second show waits while one is marked showing, that the recorded callback's a() drops the ad and
 * starts a new load, and that an ad four hours old is replaced instead of shown.
 */
package telleren.punjabi.caller_ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import d.d.b.a.a.k;
import d.d.b.a.c.b_2;
import d.d.b.a.e.a.mf2;
import d.d.b.a.e.a.uf2;
import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_EditActivity;
import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_SplashActivity;
import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_my_edited;
import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_privacy_policy;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Activities the fake ad was asked to show on, in order.
     */
    private final List<Activity> shownOn = new ArrayList<>();
    private k shownCallback;

    @After
    public void reset() {
        // isShowingAd is static and outlives each test, so it is cleared to keep the tests
        // independent.
        AppOpenManager.isShowingAd = false;
    }

    /** The manager MyApplication created: it registered itself for the activity callbacks. */
    static AppOpenManager manager(Application app) {
        // Reads Application's private callback list by reflection; the manager is found there
        // because it registered itself.
        for (Object callbacks : (List<?>) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks")) {
            if (callbacks instanceof AppOpenManager) return (AppOpenManager) callbacks;
        }
        throw new AssertionError("MyApplication made no AppOpenManager");
    }

    /** Hands the manager an ad loaded ageMillis ago; showing it records the screen and the callback. */
    private void hold(AppOpenManager manager, long ageMillis) {
        uf2 ad = new uf2() {};
        ad.a = new uf2.b() {
            @Override
            public void Z4(b_2<?> activity, mf2 callback) {
                shownOn.add((Activity) activity.a);
                shownCallback = callback.a;
            }
        };
        manager.appOpenAd = ad;
        // Ages the ad by moving its load time back; 0 means just loaded.
        manager.loadTime = System.currentTimeMillis() - ageMillis;
    }

    private static Activity screen(Class<? extends Activity> type) {
        // Built but not created, so no lifecycle callbacks reach the manager and the tests set
        // currentActivity themselves.
        return Robolectric.buildActivity(type).get();
    }

    @Test
    public void processStartLoadsAnAdAndTheCurrentActivityIsTracked() throws Exception {
        // Providers are created first, as at process start.
        StartTest.createProviders(app);
        AppOpenManager manager = manager(app);
        ActivityController<telleren_my_edited> screen = Robolectric.buildActivity(telleren_my_edited.class).setup();
        // Setting up the screen makes the manager track it as the current activity and start a
        // load.
        assertSame(screen.get(), manager.currentActivity);
        assertNotNull(manager.loadCallback);
        ShadowLooper.idleMainLooper();
        // After the main looper runs, still no ad is held.
        assertNull(manager.appOpenAd);

        screen.pause().stop().destroy();
        // Destroying the screen clears the tracked activity.
        assertNull(manager.currentActivity);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void splashPolicyAndEditorNeitherLoadNorShow() {
        AppOpenManager manager = manager(app);
        Class<?>[] excluded = {telleren_SplashActivity.class, telleren_privacy_policy.class, telleren_EditActivity.class};
        // Each excluded screen is checked twice: with no ad, onStart starts no load, and with a
        // fresh ad, onStart shows nothing.
        for (Class<?> type : excluded) {
            manager.currentActivity = screen(type.asSubclass(Activity.class));
            manager.appOpenAd = null;
            manager.onStart();
            assertNull(manager.loadCallback);
            hold(manager, 0);
            manager.onStart();
            assertTrue(shownOn.isEmpty());
        }
    }

    @Test
    public void heldAdIsShownOnceAtATimeAndItsDismissLoadsTheNext() {
        AppOpenManager manager = manager(app);
        Activity screen = screen(telleren_my_edited.class);
        manager.currentActivity = screen;
        hold(manager, 0);
        manager.onStart();
        // One show, on the tracked screen, and no load since an ad is already held.
        assertEquals(1, shownOn.size());
        assertSame(screen, shownOn.get(0));
        assertNull(manager.loadCallback);

        // After b() on the recorded callback, a further onStart shows nothing more.
        shownCallback.b();
        manager.onStart();
        assertEquals(1, shownOn.size());

        // Then a() drops the ad, clears isShowingAd and starts the next load.
        shownCallback.a();
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.loadCallback);
    }

    @Test
    public void adHeldFourHoursIsNotShownButReplaced() {
        AppOpenManager manager = manager(app);
        manager.currentActivity = screen(telleren_my_edited.class);
        // Four hours as 4 * 3600000 ms.
        hold(manager, 4 * 3600000L);
        manager.onStart();
        assertTrue(shownOn.isEmpty());
        // The stale ad was not shown and a new load began.
        assertNotNull(manager.loadCallback);
    }
}
