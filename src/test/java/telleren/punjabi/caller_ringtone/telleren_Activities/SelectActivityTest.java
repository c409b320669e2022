/*
 * Robolectric tests for the audio picker. They cover listing media-store audio with durations and
 * art, the fast scroller's letter bubble, title search, the storage and microphone permission
 * paths, and opening the editor. MediaProvider answers the activity's internal and external audio
 * queries under the "media" authority. start optionally grants read-storage permission, builds the
 * activity and drains the main looper so queued loading has finished before any check. tearDown
 * destroys the ImageLoader singleton after each test, because its state outlives a single
 * activity.
 */
package telleren.punjabi.caller_ringtone.telleren_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

import telleren.punjabi.caller_ringtone.R;
import telleren.punjabi.caller_ringtone.telleren_Views.telleren_FastScroller;

@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {

    /** The phone's MediaStore: one internal ringtone of over an hour, 30 external songs; LIKE '%q%' on the title. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns come from the caller's projection, but the twelve values below are placed by
            // position. The activity's projection must therefore list twelve columns in the order
            // these values assume.
            MatrixCursor c = new MatrixCursor(projection);
            // Internal and external queries share this provider and are told apart by "/internal/"
            // in the Uri.
            boolean internal = uri.toString().contains("/internal/");
            // Internal storage yields one row and external storage yields 30. Together that is the
            // 31 items the tests expect.
            for (int i = 0; i < (internal ? 1 : 30); i++) {
                // External titles start with letters A to Z in turn and then wrap. For example, i
                // = 1 gives "B song 1" and i = 27 gives "B song 27".
                String title = internal ? "Bell" : (char) ('A' + i % 26) + " song " + i;
                // With no arguments every row is returned. Otherwise the % signs are stripped from
                // the first argument and matched as a substring of the title, so "%Bell%" keeps
                // only the internal row.
                if (args == null || title.contains(args[0].replace("%", ""))) {
                    // The internal row's 3,725,000 ms is 1 h 2 min 5 s, and each external row's
                    // 215,000 ms is 3 min 35 s.
                    c.addRow(new Object[]{i, title, "Artist " + i, internal ? "3725000" : "215000", "Album",
                            (internal ? "/system/" : "/sdcard/") + title + ".mp3",
                            internal ? 1 : 0, 0, 0, internal ? 0 : 1, 7, uri.toString()});
                }
            }
            return c;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // External storage has to be reported as mounted for the external query to be part of the
        // list.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
    }

    @After
    public void tearDown() {
        ImageLoader.getInstance().destroy();
    }

    private telleren_SelectActivity start(boolean storageGranted) {
        if (storageGranted) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        telleren_SelectActivity activity = Robolectric.buildActivity(telleren_SelectActivity.class).setup().get();
        // Draining the main looper lets queued loading and layout finish, so rows can be found by
        // position.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MotionEvent touch(int action, View v, float y) {
        // Touches the scroller's rightmost pixel at the given height, with event times of zero.
        return MotionEvent.obtain(0, 0, action, v.getWidth() - 1, y, 0);
    }

    @Test
    public void dragScrollsListAndShowsResolvedLetter() {
        telleren_SelectActivity activity = start(true);
        telleren_FastScroller scroller = activity.fastScroller;

        // A press halfway down moves the list past its start. The bubble shows the first letter of
        // the first visible item's title.
        scroller.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, scroller, scroller.getHeight() / 2f));
        idle();
        int first = ((LinearLayoutManager) activity.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue(first > 0);
        assertEquals(View.VISIBLE, scroller.bubble.getVisibility());
        assertEquals(String.valueOf(activity.mediaItems.get(first).title.charAt(0)),
                scroller.bubble.getText().toString());

        scroller.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, scroller, scroller.getHeight() / 2f));
        // One second after release is enough for the hide to finish. The bubble is then invisible
        // and the finished animator is cleared to null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, scroller.bubble.getVisibility());
        assertNull(scroller.currentAnimator);
    }

    @Test
    public void listShowsInternalAndExternalAudioWithArt() {
        telleren_SelectActivity activity = start(true);
        // One internal row plus 30 external rows, with the internal ringtone first.
        assertEquals(31, activity.mediaItems.size());
        assertEquals("Bell", activity.mediaItems.get(0).title);

        // Position 1 is the first external row, "A song 0".
        View row = activity.recyclerView.getLayoutManager().findViewByPosition(1);
        assertEquals("A song 0", ((TextView) row.findViewById(R.id.song_name)).getText().toString());
        assertEquals("Artist 0", ((TextView) row.findViewById(R.id.artist_name)).getText().toString());
        // 215,000 ms splits into 0 h, 3 min, 35 s for the short format. The internal row's
        // 3,725,000 ms splits into 1, 2, 5 for the long format.
        assertEquals(app.getString(R.string.durationformatshort, 0L, 3L, 35L),
                ((TextView) row.findViewById(R.id.song_duration)).getText().toString());
        View bell = activity.recyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals(app.getString(R.string.durationformatlong, 1L, 2L, 5L),
                ((TextView) bell.findViewById(R.id.song_duration)).getText().toString());
        ImageView art = row.findViewById(R.id.album_art_image_view);
        // With no album art found, the row shows the default_art drawable.
        assertEquals(R.drawable.default_art, shadowOf(art.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void searchFiltersByTitle() {
        telleren_SelectActivity activity = start(true);
        // The filter runs on a text change alone, without submitting. Both the item list and the
        // adapter drop to the one matching row.
        activity.searchView.setQuery("Bell", false);
        assertEquals(1, activity.mediaItems.size());
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("Bell", activity.mediaItems.get(0).title);
    }

    @Test
    public void withoutStoragePermissionAllowAsksAgainAndGrantFillsList() {
        telleren_SelectActivity activity = start(false);
        // Without permission the prompt shows, the list is hidden and nothing is loaded.
        assertEquals(View.VISIBLE, activity.permissionLayout.getVisibility());
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
        assertEquals(0, activity.mediaItems.size());

        activity.allowButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The storage request uses request code 45, which the grant callback below must repeat.
        assertEquals(45, request.requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Delivering the grant fills the list before the call returns, with no looper drain in
        // between.
        activity.onRequestPermissionsResult(45, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(View.GONE, activity.permissionLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals(31, activity.mediaItems.size());
    }

    @Test
    public void recordAsksForMicrophoneThenOpensEditor() {
        telleren_SelectActivity activity = start(true);
        shadowOf(activity).clickMenuItem(R.id.action_record);
        // Without the microphone permission the record action only requests it, with code 46.
        assertEquals(46, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Only the permission dialog opened, not the editor
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(activity).clickMenuItem(R.id.action_record);
        // Once the permission is granted, the same action starts the editor for a result with
        // request code 1 and the literal path "record".
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals(telleren_EditActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("record", started.intent.getStringExtra("FILE_PATH"));
    }

    @Test
    public void tapOnRowOpensEditorWithItsPath() {
        telleren_SelectActivity activity = start(true);
        // Position 2 is the second external row, i = 1, so its path is "/sdcard/B song 1.mp3".
        activity.recyclerView.getLayoutManager().findViewByPosition(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(telleren_EditActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("/sdcard/B song 1.mp3", started.getStringExtra("FILE_PATH"));
    }
}
