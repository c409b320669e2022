/*
 * Robolectric tests for three screens: one that copies a bundled tune into the Collection folder
 * and plays it, a list of cut tunes, and a player that can also delete a cut. The two player
 * screens share the same checks. playSeekAndShare drives play, pause, seeking and sharing, and
 * useTune drives the use-tune popup. The Media provider stands in for the media store under the
 * "media" authority, so each test can read which row a ringtone, alarm or notification setting
 * points at. setUp registers a fresh provider before each test, so every test starts with an empty
 * store.
 */
package telleren.punjabi.caller_ringtone.telleren_Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import telleren.punjabi.caller_ringtone.R;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    /** The phone's MediaStore: rows by their Uri; a delete drops the rows of the given _data path; a full store adds none. */
    public static class Media extends ContentProvider {
        /**
         * Rows are keyed by the string form of the Uri that insert returned. That is the same
         * string the default-ringtone settings hold, so a test can look up the row a setting
         * names.
         */
        final Map<String, ContentValues> rows = new HashMap<>();
        /**
         * Only grows, so every insert gets a new id. The first insert into an audio Uri ends in
         * /1, the next in /2, even after deletes.
         */
        int lastId;
        boolean full;

        @Override public Uri insert(Uri uri, ContentValues values) {
            // A full store returns null and records nothing, just as a failed insert would. The
            // failure test relies on this to check the toast and the unchanged default.
            if (full) return null;
            Uri row = ContentUris.withAppendedId(uri, ++lastId);
            rows.put(row.toString(), values);
            return row;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            int before = rows.size();
            // Ignores the selection text and matches only args[0] against the _data column. The
            // caller must therefore pass the file path as the first argument. Every row with that
            // path is dropped.
            rows.values().removeIf(v -> args[0].equals(v.getAsString(MediaStore.MediaColumns.DATA)));
            // The count removed is what the caller gets back as the number of deleted rows.
            return before - rows.size();
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every file the tests write or expect lives under this directory.
     */
    private final File root = Environment.getExternalStorageDirectory();
    private Media media;

    @Before
    public void setUp() {
        // Registered under the "media" authority, so MediaStore content Uris used by the
        // activities resolve to this provider.
        media = Robolectric.setupContentProvider(Media.class, "media");
    }

    /** The phone's player knows the file as a tune of 4,000 s. */
    private static String playable(File file) {
        // The duration is 4,000,000 ms with no preparation delay, so a MediaPlayer given this path
        // prepares at once and reports that length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(4_000_000, 0));
        return file.getAbsolutePath();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the button that opens a popup, then clicks the option inside the newest popup. The
     * popup is returned so callers can check that it closed.
     */
    private PopupWindow choose(Activity activity, int button, int option) {
        activity.findViewById(button).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(option).performClick();
        return popup;
    }

    private static int icon(ImageView button) {
        // The id of the drawable resource the image was made from, so icons compare directly with
        // R.drawable ids.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    private static void playSeekAndShare(Activity activity, MediaPlayer player, String path) {
        ImageView play = activity.findViewById(R.id.button);
        SeekBar bar = activity.findViewById(R.id.seekbar);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        // The bar's maximum equals the tune's length in ms, so progress and playback position map
        // one to one.
        assertEquals(4_000_000, bar.getMax());
        play.performClick();
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.pause, icon(play));

        bar.setProgress(3_720_000);
        // Only the end of a drag seeks the player, so this callback has to run after setProgress.
        drag.onStopTrackingTouch(bar);
        // Playing on for 5.5 s from 3,720,000 ms reaches about 3,725,500 ms, which is 3,725 s.
        // That shows as "1:2:05": unpadded hours and minutes, two-digit seconds.
        ShadowLooper.idleMainLooper(5500, TimeUnit.MILLISECONDS);
        assertEquals("1:2:05", text(activity.getWindow().getDecorView(), R.id.textView));

        play.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.play, icon(play));
        bar.setProgress(1_000_000);
        drag.onStopTrackingTouch(bar);
        ShadowLooper.idleMainLooper();
        assertEquals(1_000_000, player.getCurrentPosition()); // a drag while paused moves the tune too

        play.performClick();
        activity.findViewById(R.id.share).performClick();
        // Sharing pauses a playing tune and puts back the play icon.
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.play, icon(play));
        // The started intent is a chooser, and the actual send intent sits inside it as
        // EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(path, ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }

    private void useTune(Activity activity, String path) {
        int[] options = {R.id.ringtone, R.id.alarm, R.id.notification};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_ALARM, RingtoneManager.TYPE_NOTIFICATION};
        String[] flags = {MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_ALARM,
                MediaStore.Audio.Media.IS_NOTIFICATION};
        for (int i = 0; i < options.length; i++) {
            assertFalse(choose(activity, R.id.use_tune, options[i]).isShowing());
            // Setting a tune deletes the file's earlier row by its path before inserting, so after
            // each of the three choices the store holds exactly one row.
            assertEquals(1, media.rows.size()); // the file's earlier row is replaced, not added to
            Uri chosen = RingtoneManager.getActualDefaultRingtoneUri(activity, types[i]);
            ContentValues row = media.rows.get(String.valueOf(chosen));
            assertEquals(path, row.getAsString(MediaStore.MediaColumns.DATA));
            for (String flag : flags) {
                // Only the flag for the chosen use is true, and the other two are false. The flag
                // name is the assertion message, so a failure names the wrong column.
                assertEquals(flag, flag.equals(flags[i]), row.getAsBoolean(flag));
            }
        }
        // The message option sets the notification default, so it is read back with
        // TYPE_NOTIFICATION.
        assertFalse(choose(activity, R.id.use_tune, R.id.message).isShowing());
        Uri message = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION);
        assertEquals(path, media.rows.get(String.valueOf(message)).getAsString(MediaStore.MediaColumns.DATA));

        assertFalse(choose(activity, R.id.use_tune, R.id.contact).isShowing());
        Intent contact = shadowOf(activity).getNextStartedActivity();
        assertEquals(telleren_ChooseContactActivity.class.getName(), contact.getComponent().getClassName());
        // The contact picker gets the tune's path under FILE_NAME.
        assertEquals(path, contact.getStringExtra("FILE_NAME"));
    }

    private static byte[] bytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads until read reports no more bytes; -1 marks the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void tunePlayCopiesTuneToCollectionPlaysSharesAndSetsIt() throws IOException {
        // Takes the first asset in the Audios folder, so at least one must be bundled. Only its
        // name goes to the activity.
        String name = app.getAssets().list("Audios")[0];
        // Registered before the activity is built, so its player finds the copied file playable.
        String path = playable(new File(root, "Collection/" + name));
        telleren_tune_play tune = Robolectric.buildActivity(telleren_tune_play.class,
                new Intent(app, telleren_tune_play.class).putExtra("FILE_PATH", name)).setup().get();
        // The activity must have copied the asset byte for byte to Collection/<name> by the end of
        // setup.
        assertArrayEquals(bytes(app.getAssets().open("Audios/" + name)), Files.readAllBytes(new File(path).toPath()));
        assertEquals(name, text(tune.getWindow().getDecorView(), R.id.song_name));

        playSeekAndShare(tune, tune.player, path);
        useTune(tune, path);
        tune.findViewById(R.id.back).performClick();
        assertTrue(tune.isFinishing());
        // Started with no FILE_PATH extra, the screen finishes straight away.
        assertTrue(Robolectric.buildActivity(telleren_tune_play.class).setup().get().isFinishing()); // no tune given
    }

    @Test
    public void myCreationListsNewestFirstWithDurationsReloadsOnResumeAndOpensPlayer() throws IOException {
        ActivityController<telleren_my_creation> controller = Robolectric.buildActivity(telleren_my_creation.class).setup();
        ListView list = controller.get().findViewById(R.id.listview);
        assertEquals(0, list.getCount()); // no Callertunes folder yet

        File dir = new File(root, "Callertunes");
        dir.mkdirs();
        // Each pair holds a file name and the duration in ms the metadata retriever reports. A
        // null duration makes the retriever throw instead.
        String[][] files = {{"old.wav", "65000"}, {"odd.wav", null}, {"new.wav", "3725000"}};
        for (int i = 0; i < files.length; i++) {
            File file = new File(dir, files[i][0]);
            Files.write(file.toPath(), new byte[16]);
            // Modification times one minute apart make new.wav the newest and old.wav the oldest,
            // which fixes the expected order.
            file.setLastModified(1_600_000_000_000L + i * 60_000L);
            if (files[i][1] != null) {
                ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(),
                        MediaMetadataRetriever.METADATA_KEY_DURATION, files[i][1]);
            } else { // not a media file
                ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(file.getAbsolutePath()),
                        new IllegalArgumentException());
            }
        }
        // The files appear only after a pause and resume, which shows the list reloads on resume.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();

        // Newest first. 3,725,000 ms shows as "1:2:05", 65,000 ms as "1:05" with no hour part, and
        // a file the retriever rejects shows "Unknown Genre".
        String[] shown = {"new.wav 1:2:05", "odd.wav Unknown Genre", "old.wav 1:05"};
        assertEquals(shown.length, list.getCount());
        for (int i = 0; i < shown.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(shown[i], text(row, R.id.song_name) + " " + text(row, R.id.cropped_duration));
        }
        list.getChildAt(0).performClick();
        Intent open = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(telleren_creation_play.class.getName(), open.getComponent().getClassName());
        // The player gets the absolute path of the tapped file.
        assertEquals(new File(dir, "new.wav").getAbsolutePath(), open.getStringExtra("FILE_PATH"));
    }

    @Test
    public void creationPlayPlaysSharesSetsAndDeletesOnlyOnYes() throws IOException {
        File file = new File(root, "Callertunes/cut.wav");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[16]);
        String path = playable(file);
        telleren_creation_play creation = Robolectric.buildActivity(telleren_creation_play.class,
                new Intent(app, telleren_creation_play.class).putExtra("FILE_PATH", path)).setup().get();
        assertEquals("cut.wav", text(creation.getWindow().getDecorView(), R.id.song_name));

        playSeekAndShare(creation, creation.mediaPlayer, path);
        useTune(creation, path);
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(creation, RingtoneManager.TYPE_RINGTONE);
        // From here on every insert fails, so setting the ringtone again must keep the old default
        // and show the failure toast.
        media.full = true;
        choose(creation, R.id.use_tune, R.id.ringtone);
        assertEquals(ringtone, RingtoneManager.getActualDefaultRingtoneUri(creation, RingtoneManager.TYPE_RINGTONE));
        assertEquals("Ringtone Change Failed, Try setting it manually.", ShadowToast.getTextOfLatestToast());

        // "No" closes the popup and keeps both the file and the screen.
        assertFalse(choose(creation, R.id.delete, R.id.delete_no).isShowing());
        assertTrue(file.exists());
        assertFalse(creation.isFinishing());
        // "Yes" deletes the file and finishes the screen.
        choose(creation, R.id.delete, R.id.delete_yes);
        assertFalse(file.exists());
        assertTrue(creation.isFinishing());
    }
}
