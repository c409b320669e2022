/*
 * Robolectric tests for the home screen, the main menu, the tune collection, the privacy page and
 * the exit screen. Screens are not launched for real: tap() clicks a view and takes the next
 * intent Robolectric recorded as started, and the tests check that intent's target class, data or
 * extras. Where the next screen's own behaviour matters, the test builds it from that recorded
 * intent. The rate test also fakes installed apps that view links, to choose between the store app
 * and the store web page.
 */
package telleren.punjabi.caller_ringtone.telleren_Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.IOException;

import telleren.punjabi.caller_ringtone.AppFlags;
import telleren.punjabi.caller_ringtone.Exit;
import telleren.punjabi.caller_ringtone.R;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    /**
     * Web address prefix of the app's store page; the share text and the rate fallback add the
     * package name to it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private final Application app = RuntimeEnvironment.getApplication();

    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Each call consumes one recorded intent, so taps checked in turn do not see earlier ones.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void homeButtonsOpenMenuShareSheetPolicyMoreAndExit() {
        telleren_home_activity home = Robolectric.buildActivity(telleren_home_activity.class).setup().get();
        assertEquals(telleren_main_menu.class.getName(), screen(tap(home, R.id.button_start)));

        // Share starts a chooser that wraps the send intent, found in EXTRA_INTENT.
        Intent chooser = tap(home, R.id.btn_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(STORE + app.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));

        // The more button views the URI held in R.string.more.
        assertEquals(Uri.parse(home.getString(R.string.more)), tap(home, R.id.btn_more).getData());

        Intent policy = tap(home, R.id.btn_policy);
        // The policy page is built from the intent the tap produced.
        telleren_privacy_policy page = Robolectric.buildActivity(telleren_privacy_policy.class, policy).setup().get();
        assertEquals("file:///android_asset/policy.html",
                shadowOf((WebView) page.findViewById(R.id.policy)).getLastLoadedUrl());
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());

        // Back on the home screen opens the Exit screen.
        home.onBackPressed();
        assertEquals(Exit.class.getName(), screen(shadowOf(home).getNextStartedActivity()));
    }

    /** A phone app that views links with this scheme. */
    private static void handles(String scheme) {
        // Adds a made-up activity named after the scheme, with a VIEW filter in the default
        // category for that scheme, so VIEW intents with such links resolve to it.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName viewer = new ComponentName(scheme + ".viewer", scheme + ".viewer.View");
        pm.addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        pm.addIntentFilterForActivity(viewer, filter);
    }

    @Test
    public void rateOpensStoreAppElseWebStorePage() {
        telleren_home_activity home = Robolectric.buildActivity(telleren_home_activity.class).setup().get();
        shadowOf(app).checkActivities(true);
        handles("https");
        assertEquals(STORE + app.getPackageName(), tap(home, R.id.btn_rate).getDataString());
        handles("market");
        assertEquals("market://details?id=" + app.getPackageName(), tap(home, R.id.btn_rate).getDataString());
    }

    @Test
    public void exitOkFinishesTheTask() {
        Exit exit = Robolectric.buildActivity(Exit.class).setup().get();
        // The OK image on the Exit screen finishes it.
        exit.findViewById(R.id.ivok).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void mainMenuListsTunesOpensItsScreensAndBackResetsFlag() throws IOException {
        // Set to 1 first so the back button can be seen resetting it to 0.
        AppFlags.skipStartAd = 1;
        telleren_main_menu menu = Robolectric.buildActivity(telleren_main_menu.class).setup().get();
        // Tunes come from the Audios asset folder, which must hold at least one file; the menu's
        // static list must equal that listing in the same order.
        String[] tunes = app.getAssets().list("Audios");
        assertTrue(tunes.length > 0);
        assertArrayEquals(tunes, telleren_main_menu.tuneNames);

        assertEquals(telleren_SelectActivity.class.getName(), screen(tap(menu, R.id.select_ringtone)));
        assertEquals(telleren_my_creation.class.getName(), screen(tap(menu, R.id.my_creation)));
        Intent collection = tap(menu, R.id.my_collection);
        assertEquals(telleren_MyCollection.class.getName(), screen(collection));
        // The collection screen gets the tune names in the TUNE_LIST extra.
        assertArrayEquals(tunes, collection.getStringArrayExtra("TUNE_LIST"));

        menu.findViewById(R.id.back).performClick();
        assertEquals(0, AppFlags.skipStartAd);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void collectionListsTunesAndTapOpensPlayerWithThatName() throws IOException {
        telleren_main_menu menu = Robolectric.buildActivity(telleren_main_menu.class).setup().get();
        Intent open = tap(menu, R.id.my_collection);
        telleren_MyCollection collection = Robolectric.buildActivity(telleren_MyCollection.class, open).setup().get();
        // Idles so the list's adapter has filled the rows.
        ShadowLooper.idleMainLooper();
        String[] tunes = app.getAssets().list("Audios");
        ListView list = collection.findViewById(R.id.listview);
        assertEquals(tunes.length, list.getCount());

        // getChildAt counts only laid-out rows, so this assumes every tune's row is on screen.
        View row = list.getChildAt(tunes.length - 1);
        assertEquals(tunes[tunes.length - 1], ((TextView) row.findViewById(R.id.song_name)).getText().toString());
        row.performClick();
        Intent play = shadowOf(collection).getNextStartedActivity();
        assertEquals(telleren_tune_play.class.getName(), screen(play));
        // FILE_PATH carries the bare asset name of the tapped tune.
        assertEquals(tunes[tunes.length - 1], play.getStringExtra("FILE_PATH"));
    }
}
