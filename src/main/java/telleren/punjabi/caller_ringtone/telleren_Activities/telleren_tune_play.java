/*
 * Plays one bundled audio asset and lets the user share it, make it the default ringtone,
 * notification or alarm sound, or hand its path to telleren_ChooseContactActivity. onCreate copies
 * the asset named by the FILE_PATH extra into a Collection folder on external storage, and
 * copyAssetToFile sets filePath as a side effect; every later step reads filePath: the player
 * source, the shown name, the share intent and the MediaStore rows. refreshProgress reposts
 * progressTask on the shared handler every 50 ms until onDestroy removes it and nulls player. The
 * use-tune popup's buttons call the static setRingtone, which rebuilds the MediaStore row for the
 * path and makes the new row's Uri the default, or they handle the message and contact cases
 * inline.
 */
package telleren.punjabi.caller_ringtone.telleren_Activities;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.os.StrictMode.VmPolicy;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import d.d.b.a.a.c_2;
import d.d.b.a.a.f_2;
import d.d.b.a.a.m;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Objects;

import telleren.punjabi.caller_ringtone.R;

/**
 * Most fields are filled in onCreate; the popup option views and popupWindow are reassigned each
 * time the use-tune popup opens, and that popup's click handler reads screenWidth and
 * screenHeight, which onCreate sets near its end.
 */
public class telleren_tune_play extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public SeekBar seekBar;
    public TextView timeText;
    public ImageView playButton;
    public MediaPlayer player;
    /**
     * Built with the activity, so it posts to the main looper; refreshProgress keeps reposting on
     * it and onDestroy removes the pending task from it.
     */
    public Handler handler = new Handler();
    public int screenWidth;
    public int screenHeight;
    /**
     * Parsed from the bare filePath, so it has no scheme; it is only turned back into text for the
     * contact screen, where String.valueOf gives the same path back.
     */
    public Uri ringtoneUri;
    public Intent intent;
    public m interstitialAd;
    public d.d.b.a.a.h bannerAd;
    public FrameLayout adContainer;
    public String fileName;
    public TextView songNameText;
    public PopupWindow popupWindow;
    public RelativeLayout tuneLayout;
    public ImageView shareButton, useTuneButton,backButton;
    /**
     * Null until copyAssetToFile has opened both streams; onCreate closes the screen while it is
     * still null.
     */
    public String filePath;
    public File collectionDir;
    public ImageView ringtoneOption,alarmOption,notificationOption,messageOption,contactOption;
    public LinearLayout assignLayout;

    @Override
    public void onBackPressed() {
        // When interstitialAd.a() is true the screen is not closed here; finish runs only from the
        // callback's b(), which is registered before f() is called.
        if (interstitialAd.a()) {
            // Show the interstitial first and finish afterwards.
            interstitialAd.c(new c_2() {
                @Override
                public void b() {
                    finish();
                }
            });
            interstitialAd.f();
        } else {
            // If the ad is not loaded, just close this screen.
            super.onBackPressed();
            finish();
        }
    }

    // Declare a new Runnable object to update the progress bar
    public Runnable progressTask = new Runnable() {
        // Each run redraws once; refreshProgress posts this same task again, so one call to
        // refreshProgress starts a loop that repeats every 50 ms.
        @Override
        public void run() {
            // 获取当前播放进度
            refreshProgress();
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tune_play);
        interstitialAd = new m(this);
        interstitialAd.d(getString(R.string.admob_tune_play_fullscreen_id));
        interstitialAd.b(d.b.a.a.b(this));
        adContainer = findViewById(R.id.ad_view_container);

        bannerAd = new d.d.b.a.a.h(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_tune_play_id));
        adContainer.addView(bannerAd);

        //Banner Implementation Code
        Display display = getWindowManager().getDefaultDisplay();// 构造AdSize对象
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels divided by density gives the width in dp: a 1080 px wide screen at density 3.0
        // gives 360, which is passed to f_2.a.
        int adWidth = (int) (widthPixels / density);
        f_2 adSize = f_2.a(this, adWidth);
        bannerAd.setAdSize(adSize);
        bannerAd.a(d.b.a.a.b(this));

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // If this folder can't be made, opening the FileOutputStream in copyAssetToFile throws,
        // filePath stays null and the screen closes.
        collectionDir = new File(Environment.getExternalStorageDirectory(), "Collection");

        if (!collectionDir.exists()) {
            // Create the directory if it doesn't exist
            if (!collectionDir.mkdirs()) {
                Log.d("App", "failed to create directory");
            }
        }

        tuneLayout = findViewById(R.id.tune_play);
        shareButton = findViewById(R.id.share);
        intent = getIntent();
        // The extra holds an asset name under Audios/, not a full path; it is also used as the
        // local file name.
        fileName = intent.getStringExtra("FILE_PATH");
        playButton = findViewById(R.id.button);
        timeText = findViewById(R.id.textView);
        seekBar = findViewById(R.id.seekbar);
        songNameText = findViewById(R.id.song_name);
        useTuneButton=findViewById(R.id.use_tune);
        backButton=findViewById(R.id.back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Create a new MediaPlayer object
        player = new MediaPlayer();

        // Copy the audio file from the assets folder to the local file system
        if (fileName != null) {
            // FileOutputStream truncates an existing file, so each opening of this screen rewrites
            // the copy from the asset.
            File file = new File(collectionDir.getAbsolutePath(), fileName);
            copyAssetToFile(fileName, file);
        }
        // With no file extra, or an asset that could not be opened, there is no tune to show.
        if (filePath == null) {
            finish();
            return;
        }

        // Set the data source of the MediaPlayer to the local file
        try {
            // If the file can't be played, the exception is only printed. The seek bar max then
            // stays at its default, and the player is left unprepared.
            player.setDataSource(filePath);
            player.prepare();
            player.setVolume(0.5f, 0.5f);
            player.setLooping(false);
            // Duration, progress and getCurrentPosition are all in milliseconds, so values pass
            // between the player and the seek bar unconverted.
            seekBar.setMax(player.getDuration());
            // This first call starts the progress loop; it sits after prepare, so a file that
            // fails to load never starts the loop.
            refreshProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set the ringtone Uri to the local file Uri
        ringtoneUri = Uri.parse(filePath);
        File tuneFile = new File(filePath);
        String fn = tuneFile.getName(); // 得到文件名
        songNameText.setText(fn);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                // Dragging shows the time text; the text itself is only updated by refreshProgress
                // while playing.
                timeText.setVisibility(View.VISIBLE);
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // A drag made while paused moves the playback position too, so play resumes there.
                if (player != null) {
                    player.seekTo(seekBar.getProgress());
                }
            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon shows the action the next tap will take: pause while playing, play
                // while stopped.
                if (player.isPlaying()) {
                    player.pause();
                    playButton.setImageDrawable(ContextCompat.getDrawable(telleren_tune_play.this, R.drawable.play));
                } else {
                    player.start();
                    playButton.setImageDrawable(ContextCompat.getDrawable(telleren_tune_play.this, R.drawable.pause));
                }
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player.isPlaying()) {
                    player.pause();
                    playButton.setImageDrawable(ContextCompat.getDrawable(telleren_tune_play.this, R.drawable.play));
                }
                VmPolicy.Builder builder = new VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                File shareFile = new File(filePath);
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The MIME type is guessed from the file name's extension.
                intent.setType(URLConnection.guessContentTypeFromName(shareFile.getName()));
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + shareFile.getAbsolutePath()));
                startActivity(Intent.createChooser(intent, "Share File"));
            }
        });
        useTuneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup layout is inflated afresh on every tap, so the option fields always
                // point at the views of the popup now showing.
                LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.use_tune_popup, null);
                ringtoneOption=layout.findViewById(R.id.ringtone);
                alarmOption=layout.findViewById(R.id.alarm);
                assignLayout=layout.findViewById(R.id.assign_lay);
                notificationOption=layout.findViewById(R.id.notification);
                messageOption=layout.findViewById(R.id.message);
                contactOption=layout.findViewById(R.id.contact);

                // Multiplying before dividing keeps integer precision: on a 720 by 1280 screen the
                // panel gets 720*662/1080 = 441 by 1280*1057/1920 = 704 px.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth * 662 / 1080, screenHeight * 1057 / 1920);
                assignLayout.setLayoutParams(params);

                // One params object is shared by all five options, so they all get the same size,
                // 263 by 70 px on a 720 by 1280 screen.
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(screenWidth * 395 / 1080, screenHeight * 106 / 1920);
                ringtoneOption.setLayoutParams(params1);
                alarmOption.setLayoutParams(params1);
                notificationOption.setLayoutParams(params1);
                messageOption.setLayoutParams(params1);
                contactOption.setLayoutParams(params1);

                popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());

                layout.findViewById(R.id.ringtone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The boolean flags and the type number must agree: type 1 goes with the
                        // ringtone flag, 2 with notification and 3 with alarm, and setRingtone
                        // picks the RingtoneManager type from the number alone.
                        setRingtone(telleren_tune_play.this, filePath, true, false, false, 1);
                        popupWindow.dismiss();
                    }
                });
                layout.findViewById(R.id.alarm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setRingtone(telleren_tune_play.this, filePath, false, false, true, 3);
                        popupWindow.dismiss();
                    }
                });
                layout.findViewById(R.id.notification).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setRingtone(telleren_tune_play.this, filePath, false, true, false, 2);
                        popupWindow.dismiss();
                    }
                });
                layout.findViewById(R.id.message).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The notification sound takes a MediaStore row of the file, as
                            // setRingtone's does: the system can't play a bare file path.
                            Uri table = MediaStore.Audio.Media.getContentUriForPath(filePath);
                            ContentValues content = new ContentValues();
                            content.put(MediaStore.MediaColumns.DATA, filePath);
                            content.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                            // Deleting rows with this DATA path first means only the newly
                            // inserted row holds the file.
                            getContentResolver().delete(table, MediaStore.MediaColumns.DATA + "=?", new String[]{filePath});
                            RingtoneManager.setActualDefaultRingtoneUri(telleren_tune_play.this, RingtoneManager.TYPE_NOTIFICATION,
                                    Objects.requireNonNull(getContentResolver().insert(table, content)));
                            Toast.makeText(telleren_tune_play.this, "Changed default message sound", Toast.LENGTH_SHORT).show();
                            popupWindow.dismiss();
                        } catch (Exception e) {
                            // Any exception, including the one from requireNonNull when insert
                            // returns null, ends here with the popup closed.
                            Toast.makeText(telleren_tune_play.this, "Message Change Failed, Try setting it manually.", Toast.LENGTH_LONG).show();
                            popupWindow.dismiss();
                        }
                    }
                });
                layout.findViewById(R.id.contact).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(telleren_tune_play.this, telleren_ChooseContactActivity.class);
                        // The extra is named FILE_NAME but carries the full path text.
                        intent.putExtra("FILE_NAME", String.valueOf(ringtoneUri));
                        startActivity(intent);
                        popupWindow.dismiss();
                    }
                });
                // Display the popup window at the center of the screen
                popupWindow.showAtLocation(tuneLayout, Gravity.CENTER, 0, 0);
            }
        });
        // After completion the player is paused and the bar reset to 0, and since isPlaying is
        // then false refreshProgress stops moving the bar; a later start plays from the beginning.
        MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                player.pause();
                playButton.setImageDrawable(ContextCompat.getDrawable(telleren_tune_play.this, R.drawable.play));
                seekBar.setProgress(0);
            }
        };
        player.setOnCompletionListener(completionListener);

        // Set after the popup listener is created but read only when it is tapped, by which time
        // onCreate has finished.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        // set image button location
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth * 128 / 1080, screenHeight * 128 / 1920);
        params.addRule(RelativeLayout.RIGHT_OF);
        params.addRule(RelativeLayout.START_OF);
        // Multiplying before dividing matters: at 720 by 1280 the button gets 720*128/1080 = 85 by
        // 1280*128/1920 = 85 px, while 128/1080 alone would be 0. New params replace the ones from
        // the layout XML.
        playButton.setLayoutParams(params);

        // set use tune button location
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(screenWidth * 330 / 1080, screenHeight * 106 / 1920);
        shareButton.setLayoutParams(params1);
        useTuneButton.setLayoutParams(params1);

        //Back Button
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(screenWidth * 57 / 1080, screenHeight * 57 / 1920);
        // The same scaling as the play button: 57 by 57 px on a 1080 by 1920 screen, 38 by 38 on a
        // 720 by 1280 one.
        backButton.setLayoutParams(params2);
    }

    /**
     * Writes a fresh MediaStore row for the file with the given IS_RINGTONE, IS_NOTIFICATION and
     * IS_ALARM flags, then makes that row's Uri the default for the type picked by Ringtone_type.
     * Each outcome ends in one toast, success or failure. It reads the duration from
     * tunePlay.player, so the player must still exist.
     */
    public static void setRingtone(telleren_tune_play tunePlay, String path, boolean ringtone, boolean notification, boolean alarm, int Ringtone_type) {
        File ringtoneFile = new File(path);
        // The title is the text after the last slash: "/x/Collection/tune.mp3" gives "tune.mp3"; a
        // path without a slash gives -1 + 1 = 0, so the whole path.
        String fn = path.substring(path.lastIndexOf("/") + 1);

        ContentValues content = new ContentValues();
        content.put(MediaStore.MediaColumns.DATA, ringtoneFile.getAbsolutePath());
        content.put(MediaStore.MediaColumns.TITLE, fn);
        // Size in bytes; File.length gives 0 for a file that does not exist.
        content.put(MediaStore.MediaColumns.SIZE, ringtoneFile.length());
        content.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
        // Taken from the prepared player in milliseconds rather than read from the file.
        content.put(MediaStore.Audio.Media.DURATION, tunePlay.player.getDuration());
        content.put(MediaStore.Audio.Media.IS_RINGTONE, ringtone);
        content.put(MediaStore.Audio.Media.IS_NOTIFICATION, notification);
        content.put(MediaStore.Audio.Media.IS_ALARM, alarm);
        content.put(MediaStore.Audio.Media.IS_MUSIC, false);

        Log.i("TAG", "the absolute path of the file is :" + ringtoneFile.getAbsolutePath());
        // The table Uri is chosen from the path, in the same way as the message handler does.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());

        // Removing any earlier row for this path before inserting keeps repeated taps from leaving
        // several rows for one file.
        tunePlay.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{ringtoneFile.getAbsolutePath()});
        // The inserted row's Uri, not the file path, is what becomes the default sound. If insert
        // returns null, requireNonNull throws below, so the default stays and the error toast shows.
        Uri newUri = tunePlay.getContentResolver().insert(uri, content);
        System.out.println("uri==" + uri);
        Log.i("TAG", "the ringtone uri is :" + newUri);

        String error_message;
        // 1 sets the ringtone, 2 the notification sound, and every other value the alarm sound.
        switch (Ringtone_type) {
            case 1:
                error_message = "Ringtone Change Failed, Try setting it manually.";
                try {
                    // Set the inserted entry as the default sound of this type
                    RingtoneManager.setActualDefaultRingtoneUri(tunePlay, RingtoneManager.TYPE_RINGTONE, Objects.requireNonNull(newUri));
                    // If the ringtone is set successfully, display a success message
                    Toast.makeText(tunePlay, "Ringtone Changed Successfully", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e) {
                }
                // A failed attempt leaves the switch with error_message set, and the toast after
                // it shows that message.
                break;
            case 2:
                error_message = "Notification Change Failed, Try setting it manually.";
                try {
                    // Set the inserted entry as the default sound of this type
                    RingtoneManager.setActualDefaultRingtoneUri(tunePlay, RingtoneManager.TYPE_NOTIFICATION, Objects.requireNonNull(newUri));
                    // If the ringtone is set successfully, display a success message
                    Toast.makeText(tunePlay, "Notification Sound Changed Successfully", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e) {
                }
                break;
            default:
                error_message = "Alarm Change Failed, Try setting it manually.";
                try {
                    // Set the inserted entry as the default sound of this type
                    RingtoneManager.setActualDefaultRingtoneUri(tunePlay, RingtoneManager.TYPE_ALARM, Objects.requireNonNull(newUri));
                    // If the ringtone is set successfully, display a success message
                    Toast.makeText(tunePlay, "Alarm Tone Changed Successfully", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e) {
                }
        }
        // If the ringtone is not set successfully, display an error message
        Toast.makeText(tunePlay, error_message, Toast.LENGTH_LONG).show();
    }

    /**
     * Copies the asset Audios/assetName byte by byte into file, setting filePath only after both
     * streams open. IOExceptions are logged and not rethrown, so the caller learns of failure only
     * through filePath.
     */
    private void copyAssetToFile(String assetName, File file) {
        InputStream in = null;
        OutputStream out = null;

        try {
            in = getAssets().open("Audios/" + assetName);
            out = new FileOutputStream(file);
            // filePath is assigned before any byte is copied, so a copy that fails partway still
            // leaves filePath pointing at a partial file. If opening the asset fails, filePath
            // stays null, and onCreate then closes the screen.
            filePath = file.getAbsolutePath();

            byte[] buffer = new byte[1024];
            int read;

            // Only the read count of bytes is written, so the last short chunk of the 1024-byte
            // buffer is copied exactly.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e("tag", "Failed to copy asset file: " + assetName, e);
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output close.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // ignored
                }
            }

            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
    }

    /**
     * Updates the bar and time text only while playing, but reposts itself every 50 ms whenever
     * player is non-null. For 3,725,000 ms: hours 1, remainder 125,000 gives 2 minutes, remainder
     * 5,000 gives 5 seconds, shown "1:2:05"; minutes are not padded, so 65,432 ms shows "1:05".
     */
    public final void refreshProgress() {
        if (player != null) {
            if (player.isPlaying()) {
                seekBar.setProgress(player.getCurrentPosition());

                long totalMilliseconds = player.getCurrentPosition();
                int hours = (int) (totalMilliseconds / 3600000);
                totalMilliseconds %= 3600000;
                int mins = (int) totalMilliseconds / 60000;
                totalMilliseconds %= 60000;
                int secs = (int) totalMilliseconds / 1000;
                timeText.setText((hours > 0 ? hours + ":" : "") + mins + ":" + (secs < 10 ? "0" + secs : secs));
            }
            // Reposting while paused keeps the loop alive, so the bar resumes moving when play
            // starts again without another call.
            handler.postDelayed(progressTask, 50);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player.isPlaying()) {
            player.pause();
            playButton.setImageDrawable(ContextCompat.getDrawable(telleren_tune_play.this, R.drawable.play));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player.isPlaying()) {
            player.pause();
            playButton.setImageDrawable(ContextCompat.getDrawable(telleren_tune_play.this, R.drawable.play));
        }
        if (player != null) {
            // The pending task is removed before release, and player is then set to null, so
            // refreshProgress stops posting and never touches the released player.
            handler.removeCallbacks(progressTask);
            player.stop();
            player.release();
            player = null;
        }
    }

}
