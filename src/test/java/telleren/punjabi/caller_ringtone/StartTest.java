/*
 * Robolectric tests of the app's start-up path. createProviders creates every content provider in
 * the package info, as the system does before the first activity. launcherReachesHomeScreen
 * launches the launcher intent, lets the splash's delayed work run, follows the intent it started
 * to the home screen, then sends the process to the background and back to check that an app-open
 * ad load begins. The other tests drive the splash's permission requests and its consent check,
 * reading the shared preferences they write to.
 */
package telleren.punjabi.caller_ringtone;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_SplashActivity;
import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_home_activity;

/**
 * The start as the system runs it: MyApplication, then the launcher activity, on to the home screen.
 * `mvn test -Dtest=StartTest` is the README's start command; it prints the screen it reached.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Plays the system's part at process start: creates each content provider that the package declares. */
    static void createProviders(Application app) throws Exception {
        // GET_PROVIDERS fills info.providers from the manifest; each provider is built from its
        // class name and created with its ProviderInfo.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    @Before
    public void startProcess() throws Exception {
        createProviders(app);
    }

    private static ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        // The activity class comes from the intent's component, so the intent must name an
        // explicit class.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    @Test
    public void launcherReachesHomeScreen() throws Exception {
        // Granted up front so the splash goes on instead of requesting them.
        shadowOf(app).grantPermissions(RECORD_AUDIO, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        assertTrue(app instanceof MyApplication);
        ActivityController<? extends Activity> splash =
                launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Four seconds of main-looper time let the splash's delayed steps run before its next
        // activity is read.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // Robolectric records the splash's started intent instead of launching it, so the home
        // screen is launched from that intent here.
        ActivityController<? extends Activity> home = launch(shadowOf(splash.get()).getNextStartedActivity());
        System.out.println("Reached screen: " + home.get().getClass().getSimpleName());

        assertTrue(splash.get() instanceof telleren_SplashActivity);
        assertTrue(splash.get().isFinishing());
        assertTrue(home.get() instanceof telleren_home_activity);
        // The splash set the flag to 1 before opening home.
        assertEquals(1, AppFlags.skipStartAd);
        splash.pause().stop().destroy();
        // The process lifecycle follows the started activities, here only the home screen.
        Lifecycle process = ProcessLifecycleOwner.get().getLifecycle();
        assertTrue(process.getCurrentState().isAtLeast(Lifecycle.State.STARTED));

        // To the background and back: the home screen asks for an app-open ad.
        AppOpenManager manager = AppOpenManagerTest.manager(app);
        assertNull(manager.loadCallback);
        // Stopping the only started screen and idling past ProcessLifecycleOwner's dispatch delay
        // moves the process to CREATED.
        home.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Lifecycle.State.CREATED, process.getCurrentState());
        // Returning to the foreground starts an app-open ad load.
        home.restart().resume();
        assertTrue(process.getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        assertNotNull(manager.loadCallback);
        home.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void splashAsksForPermissionsUntilRefusedAndGoesOnAfterGrant() {
        // Without granted permissions the splash asks for five of them with request code 1, which
        // Robolectric records as a permission request activity.
        ActivityController<telleren_SplashActivity> splash = Robolectric.buildActivity(telleren_SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        ShadowActivity.PermissionsRequest request = shadowOf(splash.get()).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(5, request.requestedPermissions.length);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash.get()).getNextStartedActivity().getAction());

        // Denied: asked again while the system still asks, and not once it refuses at once.
        int[] denied = {-1, -1, -1, -1, -1};
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true);
        splash.get().onRequestPermissionsResult(1, request.requestedPermissions, denied);
        ShadowActivity.PermissionsRequest again = shadowOf(splash.get()).getLastRequestedPermission();
        assertNotSame(request, again);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(RECORD_AUDIO, false);
        splash.get().onRequestPermissionsResult(1, request.requestedPermissions, denied);
        assertSame(again, shadowOf(splash.get()).getLastRequestedPermission());

        // Once granted, a result with only the first three entries granted is enough for the
        // splash to start the home screen.
        shadowOf(app).grantPermissions(RECORD_AUDIO, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        splash.get().onRequestPermissionsResult(1, request.requestedPermissions, new int[]{0, 0, 0, -1, -1});
        assertEquals(telleren_home_activity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void consentCheckRunsOnlyWithStoredUserStatus() {
        // Read to see whether the consent check ran.
        SharedPreferences done = app.getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        // Without a stored user status the splash runs and closes without marking the check done.
        Robolectric.buildActivity(telleren_SplashActivity.class).setup().pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        assertFalse(done.getBoolean("isDone", false));

        // Storing user_status true in the consent preferences makes the next splash run the check
        // and mark it done.
        app.getSharedPreferences("com.ayoubfletcher.consentsdk", Context.MODE_PRIVATE)
                .edit().putBoolean("user_status", true).commit();
        ActivityController<telleren_SplashActivity> splash = Robolectric.buildActivity(telleren_SplashActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(done.getBoolean("isDone", false));
        assertFalse(d.b.a.a.b_2.a.isShowing());
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
