/*
 * Robolectric tests for the audio editor: loading a song, cancelling a load, an unknown extension,
 * playing a chosen span, saving that span as a WAV file with a MediaStore row, and recording from
 * the microphone. setUp stores a 3-second 8 kHz mono song whose sample i holds the value i, and
 * pairs it with a decoder that copies input to output, so the samples in any saved file show which
 * frames were cut. Before every buffer the decoder waits on the latch in gate, which lets a test
 * hold a load half done. Loading and recording run off the main thread, so until() lets real time
 * pass between main-looper idles while it waits for their results.
 */
package telleren.punjabi.caller_ringtone.telleren_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.audio.MediaStoreHelper;
import app.ui.dialogs.SaveDialog;
import telleren.punjabi.caller_ringtone.R;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

    // The song: 3 s of mono 8 kHz PCM whose sample i is i, behind a pass-through "decoder".
    private static final int RATE = 8000;
    /**
     * 24000 frames; every sample value, from 0 to 23999, fits in a short.
     */
    private static final int FRAMES = 3 * RATE;
    /**
     * A count of zero lets await() return at once; a test that wants to stall loading swaps in a
     * new latch before opening the editor, and the decoder reads the field on each call.
     */
    private CountDownLatch gate = new CountDownLatch(0);
    private File song;

    @Before
    public void setUp() throws Exception {
        // Two bytes per 16-bit sample, 48000 bytes in all.
        ByteBuffer pcm = ByteBuffer.allocate(FRAMES * 2).order(ByteOrder.nativeOrder());
        for (int i = 0; i < FRAMES; i++) {
            pcm.putShort((short) i);
        }
        // The .mp3 extension lets the editor accept the file, and the base name becomes the title
        // "song"; the bytes are raw PCM, but only the shadow extractor reads them, through the
        // track registered for this path.
        song = new File(Environment.getExternalStorageDirectory(), "song.mp3");
        song.getParentFile().mkdirs();
        Files.write(song.toPath(), pcm.array());
        // Registers the track for this path as audio/mpeg at 8000 Hz with one channel, so
        // extraction hands the PCM bytes to the decoder below.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(song.getPath()),
                MediaFormat.createAudioFormat("audio/mpeg", RATE, 1), pcm.array());
        // Decoder for audio/mpeg with 4096-byte input and output buffers.
        ShadowMediaCodec.addDecoder("audio/mpeg", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Copies the input to the output unchanged, so decoded samples equal the written ones.
            out.put(in);
        }));
    }

    private static telleren_EditActivity open(String path) {
        // The FILE_PATH extra names the file to edit; the value "record" is used below to start a
        // recording instead.
        return Robolectric.buildActivity(telleren_EditActivity.class,
                new Intent().putExtra("FILE_PATH", path)).setup().get();
    }

    // Runs the main looper until the worker thread's result has been shown.
    private static void until(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds; each advances the main looper's clock by 10 ms and then sleeps 10 ms
        // of real time so the worker thread can run, and the test fails if done never becomes
        // true.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    private telleren_EditActivity loaded() throws InterruptedException {
        telleren_EditActivity a = open(song.getPath());
        // The title is filled in only once the song has loaded, so a non-empty title marks the end
        // of loading.
        until(() -> a.titleText.length() > 0);
        return a;
    }

    private static void save(telleren_EditActivity a, String name, int type) {
        a.saveButton.performClick();
        // The save button opens a SaveDialog, found as the latest dialog.
        SaveDialog d = (SaveDialog) ShadowDialog.getLatestDialog();
        d.typeSpinner.setSelection(type);
        // Runs the spinner's posted selection callback before the name is typed in.
        shadowOf(Looper.getMainLooper()).idle();
        d.fileNameField.setText(name);
        d.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensSongWithTitleAndDuration() throws Exception {
        telleren_EditActivity a = loaded();
        assertFalse(a.progressDialog.isShowing());
        assertEquals("song", a.titleText.getText().toString());
        // 24000 frames at 8000 Hz make 3 seconds.
        assertEquals(MediaStoreHelper.formatDuration(a, 3), a.durationText.getText().toString());
        assertEquals(FRAMES, a.loadedAudio.numFrames);
        // The end marker starts at the song's end, shown as 0:03.
        assertEquals("0:03", a.endText.getText().toString());
    }

    @Test
    public void cancelDuringLoadClosesEditor() throws Exception {
        // A latch of one blocks the decoder on its first buffer, so the load is still running when
        // the progress dialog is cancelled.
        gate = new CountDownLatch(1);
        telleren_EditActivity a = open(song.getPath());
        a.progressDialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // Releases the decoder so the worker can finish; the editor must then close without ever
        // showing a title.
        gate.countDown();
        until(a::isFinishing);
        assertEquals(0, a.titleText.length());
    }

    @Test
    public void unknownExtensionShowsErrorThatCloses() throws Exception {
        // A path with the extension xyz; no such file is written here, and the expected message
        // names the extension.
        telleren_EditActivity a = open(new File(song.getParent(), "notes.xyz").getPath());
        // Any alert dialog other than the progress dialog is the error.
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != a.progressDialog);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad Extension xyz", shadowOf(error).getMessage().toString());
        // Confirming the error closes the editor.
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    /** Counts each short written as played at once, so the head moves as the player writes. */
    @Implements(AudioTrack.class)
    public static class PlayedTrack extends ShadowAudioTrack {
        /**
         * Written on the player's thread and read from others, hence volatile.
         */
        private volatile int frames;

        @Implementation
        protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
            // With one channel each short is one frame, so the head advances by the count just
            // written.
            frames += size;
            return size;
        }

        @Implementation
        @Override
        protected int getPlaybackHeadPosition() {
            return frames;
        }

        @Implementation
        @Override
        protected void flush() {
            // Flushing rewinds the head to frame zero.
            frames = 0;
        }
    }

    @Test
    @Config(shadows = PlayedTrack.class)
    public void playsFromStartAndStopsAtEnd() throws Exception {
        telleren_EditActivity a = loaded();
        // The bars count milliseconds: 1000 is 1.0 s, shown as 0:01, and 2500 is 2.5 s.
        a.startBar.setProgress(1000);
        a.endBar.setProgress(2500);
        assertEquals("0:01", a.startText.getText().toString());
        a.playButton.performClick();
        // Playing switches the button's text to the stop label.
        assertTrue(a.player.isPlaying());
        assertEquals(a.getString(R.string.edit_stop), a.playButton.getText().toString());
        // With no further click, playback must end by itself at the end marker, and the button
        // goes back to the play label.
        until(() -> !a.player.isPlaying());
        assertEquals(a.getString(R.string.edit_play), a.playButton.getText().toString());
    }

    @Test
    public void savesChosenPartAsWavWithMediaStoreRow() throws Exception {
        // The app writes _data (legacy storage); Robolectric's FakeMediaProvider models scoped
        // storage and refuses it, so "media" gets no provider and the resolver records the rows.
        ShadowContentResolver.registerProviderInternal("media", null);
        telleren_EditActivity a = loaded();
        a.startBar.setProgress(1000);
        a.endBar.setProgress(2500);
        // Type index 1 saves an alarm, as the first assertRow shows; index 3 below saves a
        // ringtone.
        save(a, "Part", 1);

        // Saved under Callertunes with the typed name and a .wav extension.
        File wav = new File(Environment.getExternalStorageDirectory(), "Callertunes/Part.wav");
        byte[] bytes = Files.readAllBytes(wav.toPath());
        ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        // The span from 1.0 s to 2.5 s is 1.5 s, which is 12000 frames at 8000 Hz and 24000 bytes
        // of 16-bit mono data.
        int dataSize = (int) (1.5 * RATE) * 2;
        // A 44-byte header comes before the data.
        assertEquals(44 + dataSize, bytes.length);
        assertEquals("RIFF", new String(bytes, 0, 4));
        // The RIFF size counts everything after its own 8 bytes: 36 header bytes plus the data.
        assertEquals(36 + dataSize, b.getInt(4));
        assertEquals("WAVEfmt ", new String(bytes, 8, 8));
        // Offsets 20, 22, 24 and 34 hold the format code (1 for PCM), channel count, sample rate
        // and bits per sample.
        assertEquals(1, b.getShort(20));
        assertEquals(1, b.getShort(22));
        assertEquals(RATE, b.getInt(24));
        assertEquals(16, b.getShort(34));
        assertEquals("data", new String(bytes, 36, 4));
        assertEquals(dataSize, b.getInt(40));
        // Since sample i holds i, the first saved sample 8000 is the frame at 1.0 s and the last,
        // 19999, is the frame just before 2.5 s, so exactly frames 8000 to 19999 were kept.
        assertEquals(RATE, b.getShort(44));
        assertEquals((short) (2.5 * RATE - 1), b.getShort(bytes.length - 2));

        // With no media provider the resolver only records the inserts; index 0 is the row from
        // the first save.
        ShadowContentResolver.InsertStatement insert = shadowOf(a.getContentResolver()).getInsertStatements().get(0);
        assertRow(insert.getContentValues(), wav, true, false);
        // The editor returns RESULT_OK with the URI the resolver gave that insert: the table URI
        // plus the id 1.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(Uri.parse(insert.getUri() + "/1"), shadowOf(a).getResultIntent().getData());
        // A second save, as a ringtone, must add a second row for Tone.wav in the same folder.
        save(a, "Tone", 3);
        assertRow(shadowOf(a.getContentResolver()).getInsertStatements().get(1).getContentValues(),
                new File(wav.getParent(), "Tone.wav"), false, true);
    }

    /**
     * Checks the file path in _data and the alarm and ringtone flags of one inserted row.
     */
    private static void assertRow(ContentValues row, File file, boolean alarm, boolean ringtone) {
        assertEquals(file.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
        assertEquals(alarm, row.getAsBoolean(MediaStore.Audio.Media.IS_ALARM));
        assertEquals(ringtone, row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
    }

    @Test
    public void emptyNameSavesNothing() throws Exception {
        telleren_EditActivity a = loaded();
        // Type 3 with an empty name.
        save(a, "", 3);
        assertEquals("Please enter name!!", ShadowToast.getTextOfLatestToast());
        // The save stops before the Callertunes folder is even made.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Callertunes").exists());
        // The editor stays open so a name can be entered.
        assertFalse(a.isFinishing());
    }

    @Test
    public void recordsUntilStopThenEditsRecordingAndStopsWhenDestroyed() throws Exception {
        // Recorders are added from the editors' threads while the test reads the list.
        List<AudioRecord> recorders = new CopyOnWriteArrayList<>();
        AtomicInteger reads = new AtomicInteger();
        // Every AudioRecord created gets a fake microphone that fills each read with the value 7
        // and counts the reads.
        ShadowAudioRecord.setSourceProvider(r -> {
            recorders.add(r);
            return new ShadowAudioRecord.AudioRecordSource() {
                @Override
                public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                    Arrays.fill(data, offset, offset + size, (short) 7);
                    reads.incrementAndGet();
                    try {
                        Thread.sleep(5); // a microphone's pace
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                    return size;
                }
            };
        });
        // The phone is turned during a recording: that editor goes, a new one records.
        ActivityController<telleren_EditActivity> turned = Robolectric.buildActivity(telleren_EditActivity.class,
                new Intent().putExtra("FILE_PATH", "record")).setup();
        // The first editor is recording once a read has happened.
        until(() -> reads.get() > 0);
        turned.pause().stop().destroy();
        // Destroying the first editor must stop its recorder.
        until(() -> recorders.get(0).getRecordingState() == AudioRecord.RECORDSTATE_STOPPED);
        // Reads so far; a higher count later shows that the second editor's recorder is running.
        int before = reads.get();
        telleren_EditActivity a = open("record");
        // The dialog shown during recording; its positive button ends the recording and loads it
        // for editing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        until(() -> reads.get() > before);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(() -> a.titleText.length() > 0);
        assertEquals(a.getString(R.string.edit_record_title), a.titleText.getText().toString());
        // The recording is loaded as mono audio at 44100 Hz.
        assertEquals(1, a.loadedAudio.channels);
        assertEquals(44100, a.loadedAudio.sampleRate);
        assertTrue(a.loadedAudio.numFrames > 0);
        // Every recorded sample is the fake microphone's 7.
        assertEquals(7, a.loadedAudio.samples.get(0));
        // The end bar's maximum is the length in milliseconds, so 44100 frames would give 1000;
        // the long multiply keeps frames times 1000 from overflowing an int.
        assertEquals(a.loadedAudio.numFrames * 1000L / 44100, a.endBar.getMax());
    }
}
