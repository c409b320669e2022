/*
 * Editor screen that turns a decoded or recorded sound into a trimmed WAV file. onCreate wires the
 * two seek bars and the play and save buttons, then starts either recordAudio or loadFromFile;
 * recordAudio fills loadedAudio and player on its own thread and hands over to onAudioLoaded on
 * the main thread through handler, while loadFromFile passes the loading work to LoadThread behind
 * a progress dialog. The bars hold milliseconds, and savePart converts them to frame numbers for
 * writeWav before adding the file to MediaStore. keepLoading and keepRunning are volatile because
 * background threads poll them to know when to stop.
 */
package telleren.punjabi.caller_ringtone.telleren_Activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import app.audio.AudioPlayer;
import app.audio.MediaStoreHelper;
import app.audio.loader.DecodedAudio;
import app.callbacks.EditCancelListener;
import app.callbacks.EditDismissListener;
import app.callbacks.EditProgressListener;
import app.callbacks.LoadThread;
import app.ui.dialogs.SaveDialog;
import app.utils.audio.AudioLoader;
import telleren.punjabi.caller_ringtone.R;

/**
 * Opens the song in "FILE_PATH" (or records one when it is "record"), lets the user choose a part
 * with two seek bars, plays it and saves it as a WAV file in the Callertunes folder.
 */
public class telleren_EditActivity extends AppCompatActivity {

    // Read by the loading and recording threads.
    public volatile boolean keepLoading;
    /**
     * Cleared by the recording dialog's Stop button or by onDestroy; the recording listener
     * returns it, so false ends AudioLoader.record.
     */
    public volatile boolean keepRunning;
    /**
     * Read by the recording thread after record returns: when true it finishes the activity
     * instead of showing the editor.
     */
    public boolean finishPending;
    public long lastProgressTime;
    public ProgressDialog progressDialog;
    /**
     * Set on a background thread once decoding or recording succeeds; onAudioLoaded, savePart and
     * writeWav read it afterwards.
     */
    public DecodedAudio loadedAudio;
    /**
     * Stays null for a recording, in which case onAudioLoaded keeps the recording title instead of
     * reading tags.
     */
    public File sourceFile;
    /**
     * Created in onCreate on the main thread, so the runnables posted to it run on the UI thread.
     */
    public Handler handler;
    public String errorMessage;
    /**
     * Null until a sound is loaded; stopPlaying and the play button dereference it, so they need a
     * loaded sound.
     */
    public AudioPlayer player;
    /**
     * Shown in the title view and passed to SaveDialog.
     */
    public String title;

    public TextView titleText;
    public TextView durationText;
    /**
     * Once a sound is loaded both bars run from 0 to its duration in milliseconds; startBar marks
     * the part's start and endBar its end.
     */
    public SeekBar startBar;
    public SeekBar endBar;
    public TextView startText;
    public TextView endText;
    public Button playButton;
    public Button saveButton;

    /**
     * Polls while playing and stops once the position reaches the end bar, or when the player has
     * stopped at the end of the sound by itself.
     */
    public Runnable playTick = new Runnable() {
        @Override
        public void run() {
            // Polled every 20 ms; the end bar is in milliseconds like getPositionMs, so with the
            // end at 5000 playback stops at the first tick at or past 5 seconds.
            if (player.isPlaying() && player.getPositionMs() < endBar.getProgress()) {
                handler.postDelayed(this, 20);
            } else {
                stopPlaying();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        handler = new Handler();
        titleText = findViewById(R.id.edit_title);
        durationText = findViewById(R.id.edit_duration);
        startBar = findViewById(R.id.start_seekbar);
        endBar = findViewById(R.id.end_seekbar);
        startText = findViewById(R.id.start_time);
        endText = findViewById(R.id.end_time);
        playButton = findViewById(R.id.edit_play);
        saveButton = findViewById(R.id.edit_save);

        // Shared by both bars; the setProgress on the other bar calls this listener again, and
        // that nested call only refreshes the labels because the order already holds.
        SeekBar.OnSeekBarChangeListener barListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // The start never passes the end: moving one past the other pushes it along.
                if (bar == startBar && progress > endBar.getProgress()) {
                    endBar.setProgress(progress);
                }
                if (bar == endBar && progress < startBar.getProgress()) {
                    startBar.setProgress(progress);
                }
                showPart();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        };
        startBar.setOnSeekBarChangeListener(barListener);
        endBar.setOnSeekBarChangeListener(barListener);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button toggles: while playing it stops, otherwise playback starts at the
                // start bar's millisecond position.
                if (player.isPlaying()) {
                    stopPlaying();
                    return;
                }
                player.seekTo(startBar.getProgress());
                player.play();
                playButton.setText(R.string.edit_stop);
                // Starts the polling that ends playback at the end bar.
                handler.post(playTick);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback and its polling stop before the save dialog opens.
                stopPlaying();
                // SaveDialog sends back the typed name in obj and its type list position in arg1.
                Message result = Message.obtain(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // Runs on the main thread with the dialog's result; on success savePart
                        // finishes the activity.
                        savePart(msg.obj.toString(), msg.arg1);
                    }
                });
                new SaveDialog(telleren_EditActivity.this, getResources(), title, result).show();
            }
        });

        // The value "record" selects the microphone; any other value is taken as a file path.
        String path = getIntent().getStringExtra("FILE_PATH");
        if (path.equals("record")) {
            recordAudio();
        } else {
            loadFromFile(path);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both flags lets a running load or recording stop at its next progress check
        // after the screen is gone.
        keepLoading = false;
        keepRunning = false;
        if (player != null) {
            // Only when a sound was loaded, because stopPlaying uses player.
            stopPlaying();
        }
    }

    public long currentTime() {
        // Monotonic milliseconds from nanoTime, unaffected by wall-clock changes.
        return System.nanoTime() / 1000000;
    }

    public void loadFromFile(String path) {
        sourceFile = new File(path);
        // Set before the loading thread starts, so its first progress check sees true.
        keepLoading = true;
        lastProgressTime = currentTime();
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(R.string.edit_loading);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setOnCancelListener(new EditCancelListener(this));
        progressDialog.show();
        new LoadThread(this, new EditProgressListener(this)).start();
    }

    public void recordAudio() {
        // A recording is named from this string; sourceFile stays null so onAudioLoaded keeps it.
        title = getString(R.string.edit_record_title);
        keepRunning = true;
        // The dialog cannot be closed by back or an outside touch, so only Stop or Cancel ends it.
        new AlertDialog.Builder(this)
                .setTitle(R.string.edit_recording)
                .setPositiveButton(R.string.edit_stop, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        keepRunning = false;
                    }
                })
                .setNegativeButton(android.R.string.cancel, new EditDismissListener(this))
                .setCancelable(false)
                .show();
        // Ignores the seconds and only reports whether recording should go on; record asks after
        // each read of at most a tenth of a second.
        final AudioLoader.ProgressListener listener = new AudioLoader.ProgressListener() {
            @Override
            public boolean onProgress(double seconds) {
                return keepRunning;
            }
        };
        // Recording blocks, so it runs off the main thread, and all view work goes back through
        // handler.
        new Thread() {
            @Override
            public void run() {
                try {
                    loadedAudio = AudioLoader.record(listener);
                    player = new AudioPlayer(loadedAudio);
                } catch (final Exception e) {
                    // The error dialog must be built on the main thread, so it is posted there and
                    // this thread ends without touching the views.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showError(e, getText(R.string.edit_record_error));
                        }
                    });
                    return;
                }
                // Cancel (EditDismissListener) closes the editor; Stop opens it on the recording.
                if (finishPending) {
                    finish();
                    return;
                }
                // onAudioLoaded touches views, so it is posted to the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onAudioLoaded(telleren_EditActivity.this);
                    }
                });
            }
        }.start();
    }

    /**
     * Shows the loaded sound: title, duration, and both bars spanning it (the part starts as the
     * whole sound).
     */
    public static void onAudioLoaded(telleren_EditActivity activity) {
        // Only a file has tags to read; for a recording the title was already set in recordAudio.
        if (activity.sourceFile != null) {
            app.audio.AudioLoader tags = new app.audio.AudioLoader(activity, activity.sourceFile.getAbsolutePath());
            // With an artist the title becomes "title - artist", such as "Song - Singer"; a null
            // or empty artist leaves the bare title.
            activity.title = (tags.artist == null || tags.artist.length() == 0)
                    ? tags.title : tags.title + " - " + tags.artist;
        }
        // Frames over rate in milliseconds, multiplied as a long so large frame counts times 1000
        // do not overflow int: 2205000 frames at 44100 Hz give 50000 ms.
        int durationMs = (int) (activity.loadedAudio.numFrames * 1000L / activity.loadedAudio.sampleRate);
        activity.titleText.setText(activity.title);
        // formatDuration gets whole seconds, so 50999 ms shows as 50 seconds.
        activity.durationText.setText(MediaStoreHelper.formatDuration(activity, durationMs / 1000));
        activity.startBar.setMax(durationMs);
        activity.endBar.setMax(durationMs);
        // The start stays at 0 and the end moves to the full length, so the first part is the
        // whole sound.
        activity.endBar.setProgress(durationMs);
        activity.showPart();
    }

    public void showPart() {
        // Labels show whole seconds, truncated from the bars' milliseconds.
        startText.setText(MediaStoreHelper.formatDuration(this, startBar.getProgress() / 1000));
        endText.setText(MediaStoreHelper.formatDuration(this, endBar.getProgress() / 1000));
    }

    public void stopPlaying() {
        // Also removes a pending tick, so a stopped player is not polled again.
        player.stopPlayback();
        handler.removeCallbacks(playTick);
        playButton.setText(R.string.edit_play);
    }

    /**
     * The error dialog: the message and an OK button that closes the editor.
     */
    public void showError(Exception e, CharSequence message) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.alert_title_failure)
                .setMessage(message)
                .setPositiveButton(R.string.alert_ok_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Writes the chosen part to Callertunes/name.wav, adds it to MediaStore with the flag of the
     * type (SaveDialog's list: 0 music, 1 alarm, 2 notification, 3 ringtone) and ends with its Uri.
     */
    public void savePart(String name, int type) {
        // The folder sits at the external storage root and is created if missing; a file of the
        // same name is overwritten.
        File folder = new File(Environment.getExternalStorageDirectory(), "Callertunes");
        folder.mkdirs();
        File file = new File(folder, name + ".wav");
        int rate = loadedAudio.sampleRate;
        try {
            // Milliseconds to frames, with the product taken as long: 2500 ms at 44100 Hz is 2500
            // * 44100 / 1000 = 110250 frames.
            writeWav(file, (int) ((long) startBar.getProgress() * rate / 1000),
                    (int) ((long) endBar.getProgress() * rate / 1000));
        } catch (IOException e) {
            // On failure nothing is added to MediaStore, and the error dialog's OK closes the
            // editor.
            showError(e, getText(R.string.edit_write_error));
            return;
        }

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        // Duration in milliseconds, the difference of the two bars.
        values.put(MediaStore.Audio.Media.DURATION, endBar.getProgress() - startBar.getProgress());
        // For types 0 to 3 exactly one of the four flags is true.
        values.put(MediaStore.Audio.Media.IS_MUSIC, type == 0);
        values.put(MediaStore.Audio.Media.IS_ALARM, type == 1);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, type == 2);
        values.put(MediaStore.Audio.Media.IS_RINGTONE, type == 3);
        // The media table is chosen from the file's path.
        Uri table = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        // A part saved again under the same name replaces the old row.
        getContentResolver().delete(table, MediaStore.MediaColumns.DATA + "=?",
                new String[]{file.getAbsolutePath()});
        Uri uri = getContentResolver().insert(table, values);

        Toast.makeText(this, R.string.edit_saved, Toast.LENGTH_SHORT).show();
        // The new row's Uri goes back to the caller as the result data.
        setResult(RESULT_OK, new Intent().setData(uri));
        finish();
    }

    /**
     * 16-bit PCM WAV: the 44-byte header (RIFF, fmt, data), then frames startFrame to endFrame.
     */
    public void writeWav(File file, int startFrame, int endFrame) throws IOException {
        int channels = loadedAudio.channels;
        int rate = loadedAudio.sampleRate;
        // Two bytes per sample: a one-second stereo part at 44100 Hz holds 44100 * 2 * 2 = 176400
        // data bytes.
        int dataSize = (endFrame - startFrame) * channels * 2;
        // Header and samples share one little-endian buffer, as WAV requires, and are written in a
        // single call.
        ByteBuffer wav = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        // Fields in order: RIFF size as 36 plus the data size (the file length minus 8), a 16-byte
        // fmt chunk, format 1 for PCM, channels, rate, bytes per second, bytes per frame, 16 bits
        // per sample, then the data chunk's size.
        wav.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) channels).putInt(rate).putInt(rate * channels * 2)
                .putShort((short) (channels * 2)).putShort((short) 16)
                .put("data".getBytes()).putInt(dataSize);
        // A duplicate has its own position and limit, so narrowing it leaves loadedAudio.samples
        // untouched for playback and later saves; the limit is set first so the new position never
        // exceeds it.
        ShortBuffer part = loadedAudio.samples.duplicate();
        ((Buffer) part).limit(endFrame * channels);
        ((Buffer) part).position(startFrame * channels);
        // The short view starts at the buffer's current position, 44, so the samples follow the
        // header and are written in little-endian order.
        wav.asShortBuffer().put(part);
        FileOutputStream out = new FileOutputStream(file);
        out.write(wav.array());
        out.close();
    }
}
