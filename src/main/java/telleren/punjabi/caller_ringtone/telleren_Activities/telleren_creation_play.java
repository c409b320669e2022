/*
 * Plays one audio file whose path arrives in the FILE_PATH intent extra, and lets the user share
 * it, delete it, or make it a default sound or a contact's tone. onCreate prepares a single
 * MediaPlayer synchronously, wires every button and the seek bar to it, and sizes views against a
 * 1080x1920 reference screen. updateProgress then polls the player every 50 ms to move the seek
 * bar and time label. The delete and use-tune buttons each build a full-screen popup kept in
 * popupWindow. setDefaultSound replaces the file's MediaStore row and points a RingtoneManager
 * default at the new row's URI, while onPause and onDestroy pause the player and onDestroy also
 * releases it.
 */
package telleren.punjabi.caller_ringtone.telleren_Activities;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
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
import d.d.b.a.a.h;
import d.d.b.a.a.m;

import java.io.File;
import java.net.URLConnection;
import java.util.Objects;

import telleren.punjabi.caller_ringtone.R;

/**
 * Its fields are shared between the anonymous listeners built in onCreate and the lifecycle
 * methods; most view fields are assigned in onCreate or when a popup is built.
 */
public class telleren_creation_play extends AppCompatActivity {

    /**
     * Created and prepared in onCreate, then released and set to null in onDestroy; updateProgress
     * checks for null, so the polling chain stops once it is gone. setDefaultSound also reads its
     * duration.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Its max is the track duration in milliseconds, so a progress value is a playback position in
     * milliseconds, which onStopTrackingTouch passes straight to seekTo.
     */
    public SeekBar seekBar;
    public ImageView playButton;
    public ImageView shareButton;
    public ImageView deleteButton;
    public ImageView useTuneButton;
    public RelativeLayout tunePlayLayout;
    public RelativeLayout deleteLayout;
    public LinearLayout assignLayout;
    public FrameLayout adContainer;
    public Intent intent;
    /**
     * Parsed from the bare path, which has no scheme, so String.valueOf(fileUri) gives back the
     * same path string that the contact picker receives.
     */
    public Uri fileUri;
    public TextView songName;
    public TextView timeText;
    public ImageView deleteYes;
    public ImageView deleteNo;
    public ImageView ringtoneButton;
    public ImageView alarmButton;
    public ImageView notificationButton;
    public ImageView messageButton;
    public ImageView contactButton;
    public ImageView backButton;
    /**
     * Holds whichever popup was built last, delete or use-tune; every button handler inside that
     * popup dismisses it through this field.
     */
    public PopupWindow popupWindow;
    public h adView;
    public m interstitialAd;
    /**
     * Read from the FILE_PATH extra; onCreate needs it non-null, because Uri.parse and new File
     * both reject null.
     */
    public String filePath;
    /**
     * Created while the activity is constructed on the main thread, so progressRunnable runs there
     * and may update views.
     */
    public Handler handler = new Handler();
    /**
     * Pixel size of the display, read near the end of onCreate; the popup click handlers read
     * these later, when both are already set.
     */
    public int screenHeight;
    public int screenWidth;
    /**
     * Calls updateProgress, which posts this same runnable again, forming a 50 ms polling loop.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            telleren_creation_play.this.updateProgress();
        }
    };
    public static final int DEFAULT_VALUE = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation_play);

        // interstitialAd is set up here because onBackPressed calls its a(), c() and f(); it must
        // exist before back can be pressed.
        interstitialAd = new m(this);
        interstitialAd.d(getString(R.string.admob_creation_play_fullscreen_id));
        interstitialAd.b(d.b.a.a.b(this));

        adContainer = findViewById(R.id.ad_view_container);
        adView = new h(this);
        adView.setAdUnitId(getString(R.string.admob_banner_creation_play_id));
        adContainer.addView(adView);


        DisplayMetrics adDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(adDisplayMetrics);
        float adWidthPixels = adDisplayMetrics.widthPixels;
        float adDensity = adDisplayMetrics.density;
        // The width is converted from pixels to density-independent units before f_2.a gets it:
        // 1080 px at density 3.0 gives 360.
        int adWidth = (int) (adWidthPixels / adDensity);
        f_2 adSize = f_2.a(this, adWidth);

        adView.setAdSize(adSize);
        adView.a(d.b.a.a.b(this));

        // The full-screen and keep-screen-on flags stop the display from timing out while a long
        // tune plays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        tunePlayLayout = findViewById(R.id.tune_play);
        shareButton = findViewById(R.id.share);
        deleteButton = findViewById(R.id.delete);
        ImageView default_image = findViewById(R.id.default_image);
        backButton = findViewById(R.id.back);
        intent = getIntent();
        filePath = intent.getStringExtra("FILE_PATH");
        fileUri = Uri.parse(filePath);
        final File file = new File(filePath);
        final String fileName = file.getName();
        playButton = findViewById(R.id.button);
        timeText = findViewById(R.id.textView);
        seekBar = findViewById(R.id.seekbar);
        songName = findViewById(R.id.song_name);
        songName.setText(fileName);
        useTuneButton = findViewById(R.id.use_tune);

        // Every listener below uses this player.
        mediaPlayer = new MediaPlayer();

        // prepare() is synchronous, so getDuration is valid right away for setMax. Any failure,
        // such as an unreadable path, lands in the catch, leaves the polling loop unstarted and
        // shows a toast.
        try {

            mediaPlayer.setDataSource(filePath);

            mediaPlayer.prepare();
            mediaPlayer.setVolume(0.5f, 0.5f);
            mediaPlayer.setLooping(false);
            seekBar.setMax(mediaPlayer.getDuration());

            // Starts the polling loop once; each call reposts itself, so this single call keeps
            // the seek bar and label updating until onDestroy.
            updateProgress();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "This file can't be played", Toast.LENGTH_LONG).show();
        }

        seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {

                    public void onStartTrackingTouch(SeekBar seekBar) {
                        timeText.setVisibility(View.VISIBLE);
                    }

                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // A drag made while paused moves the playback position too, so play
                        // resumes there.
                        if (mediaPlayer != null) {
                            mediaPlayer.seekTo(seekBar.getProgress());
                        }
                    }

                    // Progress changes from the polling loop and from dragging both arrive here
                    // and are ignored; the seek waits for the drag to end, so the player is not
                    // sought on every step.
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    }
                }
        );
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The toggle reads the player's own state rather than a flag, so it stays correct
                // after onPause or the completion listener has paused playback.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    playButton.setImageDrawable(ContextCompat.getDrawable(telleren_creation_play.this,R.drawable.play));
                } else {
                    mediaPlayer.start();
                    playButton.setImageDrawable(ContextCompat.getDrawable(telleren_creation_play.this,R.drawable.pause));
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing before leaving for the chooser keeps the tune from playing underneath
                // it; the icon is reset to match. The delete and use-tune buttons do the same.
                if(mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                    playButton.setImageDrawable(ContextCompat.getDrawable(telleren_creation_play.this,R.drawable.play));
                }
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                final File file = new File(filePath);
                Intent share = new Intent(Intent.ACTION_SEND);
                // The MIME type is guessed from the file name's extension; for an unknown
                // extension guessContentTypeFromName returns null and the intent carries no type.
                share.setType(URLConnection.guessContentTypeFromName(file.getName()));
                share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + file.getAbsolutePath()));
                startActivity(Intent.createChooser(share, "Share File"));
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                    playButton.setImageDrawable(ContextCompat.getDrawable(telleren_creation_play.this,R.drawable.play));
                }
                LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
                View customView = layoutInflater.inflate(R.layout.pop_up_delete, null);
                deleteYes = customView.findViewById(R.id.delete_yes);
                deleteNo = customView.findViewById(R.id.delete_no);
                TextView t = customView.findViewById(R.id.text_delete);
                deleteLayout = customView.findViewById(R.id.delete_lay);

                // Sizes scale from a 1080x1920 design. On a 720x1280 screen the box becomes
                // 970*720/1080 = 646 by 668*1280/1920 = 445 pixels, with integer division dropping
                // the fraction.
                RelativeLayout.LayoutParams layoutParamm_Txt = new RelativeLayout.LayoutParams(
                        970 * screenWidth /1080, 668 * screenHeight /1920);
                deleteLayout.setLayoutParams(layoutParamm_Txt);

                RelativeLayout.LayoutParams layoutParamm_img = new RelativeLayout.LayoutParams(
                        395 * screenWidth /1080, 106 * screenHeight /1920);
                deleteNo.setLayoutParams(layoutParamm_img);
                // Both buttons share one LayoutParams object, so they get the same 395x106
                // reference size.
                deleteYes.setLayoutParams(layoutParamm_img);
                //instantiate popup window
                popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                View yes = customView.findViewById(R.id.delete_yes);
                yes.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {

                        // The file is removed before finish(), so the screen closes rather than
                        // staying on a player for a deleted path.
                        new File(filePath).delete();
                        popupWindow.dismiss();
                        telleren_creation_play.this.finish();

                    }
                });
                View no = customView.findViewById(R.id.delete_no);
                no.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {

                        popupWindow.dismiss();

                    }
                });
                //display the popup window
                popupWindow.showAtLocation(tunePlayLayout, Gravity.CENTER, 0, 0);
            }
        });
        useTuneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                    playButton.setImageDrawable(ContextCompat.getDrawable(telleren_creation_play.this,R.drawable.play));
                }
                LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
                View customView = layoutInflater.inflate(R.layout.use_tune_popup, null);
                ringtoneButton = customView.findViewById(R.id.ringtone);
                alarmButton = customView.findViewById(R.id.alarm);
                assignLayout = customView.findViewById(R.id.assign_lay);
                notificationButton = customView.findViewById(R.id.notification);
                messageButton = customView.findViewById(R.id.message);
                contactButton = customView.findViewById(R.id.contact);
                // The reference size 662x1057 is used unchanged on a 1080x1920 screen and scales
                // in proportion on any other size.
                RelativeLayout.LayoutParams
                        layoutParamm_Txt = new RelativeLayout.LayoutParams(
                        662 * screenWidth /1080, 1057 * screenHeight /1920);
                assignLayout.setLayoutParams(layoutParamm_Txt);

                RelativeLayout.LayoutParams
                        layoutParamm_img = new RelativeLayout.LayoutParams(
                        395 * screenWidth /1080, 106 * screenHeight /1920);

                ringtoneButton.setLayoutParams(layoutParamm_img);
                alarmButton.setLayoutParams(layoutParamm_img);
                notificationButton.setLayoutParams(layoutParamm_img);
                messageButton.setLayoutParams(layoutParamm_img);
                contactButton.setLayoutParams(layoutParamm_img);

                //instantiate popup window
                popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                View ring = customView.findViewById(R.id.ringtone);
                ring.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Each handler pairs one flag with its type code: ringtone is (true,
                        // false, false, 1), notification is (false, true, false, 2) and alarm is
                        // (false, false, true, 3).
                        setDefaultSound(telleren_creation_play.this, filePath, true, false, false, 1);
                        popupWindow.dismiss();
                    }
                });
                View alarm = customView.findViewById(R.id.alarm);
                alarm.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // 3 falls into setDefaultSound's final else branch, which picks
                        // TYPE_ALARM; any value other than 1 or 2 would do the same.
                        setDefaultSound(telleren_creation_play.this, filePath, false, false, true, 3);
                        popupWindow.dismiss();
                    }
                });
                View noti = customView.findViewById(R.id.notification);
                noti.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        setDefaultSound(telleren_creation_play.this, filePath, false, true, false, 2);
                        popupWindow.dismiss();
                    }
                });
                View msg = customView.findViewById(R.id.message);
                msg.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        try {
                            // The notification default takes a MediaStore row of the file, as
                            // setDefaultSound's does: the system can't play a bare file path.
                            Uri table = MediaStore.Audio.Media.getContentUriForPath(filePath);
                            // This sets the same TYPE_NOTIFICATION default as the notification
                            // button, but through a row that has only DATA and IS_NOTIFICATION
                            // filled in.
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.MediaColumns.DATA, filePath);
                            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                            // The old row for this path is deleted first, so the insert leaves one
                            // row for the file rather than a second one next to the old.
                            getContentResolver().delete(table, MediaStore.MediaColumns.DATA + "=?", new String[]{filePath});
                            RingtoneManager.setActualDefaultRingtoneUri(telleren_creation_play.this, RingtoneManager.TYPE_NOTIFICATION,
                                    Objects.requireNonNull(getContentResolver().insert(table, values)));
                            Toast.makeText(telleren_creation_play.this, "Changed default message sound", Toast.LENGTH_SHORT).show();
                            popupWindow.dismiss();

                        } catch (Exception e) {
                            Toast.makeText(telleren_creation_play.this, "Message Change Failed, Try setting it manually.", Toast.LENGTH_LONG).show();
                            popupWindow.dismiss();
                        }


                    }
                });
                View cont = customView.findViewById(R.id.contact);
                cont.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent intent = new Intent(telleren_creation_play.this, telleren_ChooseContactActivity.class);
                        // The picker receives the bare path under the key FILE_NAME, not
                        // FILE_PATH.
                        intent.putExtra("FILE_NAME", String.valueOf(fileUri));
                        startActivity(intent);
                        popupWindow.dismiss();
                    }
                });
                //display the popup window
                popupWindow.showAtLocation(tunePlayLayout, Gravity.CENTER, 0, 0);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        MediaPlayer.OnCompletionListener completionListener =
                new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // On completion the player is paused, the icon reset to play and the seek
                        // bar put back to 0, so the next tap on the play button calls start()
                        // again.
                        mediaPlayer.pause();
                        playButton.setImageDrawable(ContextCompat.getDrawable(telleren_creation_play.this,R.drawable.play));
                        seekBar.setProgress(0);
                    }

                };

        mediaPlayer.setOnCompletionListener(completionListener);
        // Read only now, after the listeners are registered; the listeners use these fields only
        // when clicked, by which time both are set.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The play button is 128x128 on the reference screen; on 1440x2560 it becomes 170x170,
        // since 128*1440/1080 = 170.67 is truncated.
        RelativeLayout.LayoutParams
                layoutParamm = new RelativeLayout.LayoutParams(
                128 * screenWidth /1080, 128 * screenHeight /1920);
        layoutParamm.addRule(RelativeLayout.RIGHT_OF);
        layoutParamm.addRule(RelativeLayout.START_OF);
        playButton.setLayoutParams(layoutParamm);

        RelativeLayout.LayoutParams layoutParamm_img = new RelativeLayout.LayoutParams(
                330 * screenWidth /1080, 106 * screenHeight /1920);

        shareButton.setLayoutParams(layoutParamm_img);
        deleteButton.setLayoutParams(layoutParamm_img);
        useTuneButton.setLayoutParams(layoutParamm_img);

        RelativeLayout.LayoutParams
                layoutParamm_back = new RelativeLayout.LayoutParams(
                57 * screenWidth /1080, 57 * screenHeight /1920);

        backButton.setLayoutParams(layoutParamm_back);

    }

    // type: 1 = ringtone, 2 = notification, anything else = alarm
    public static void setDefaultSound(telleren_creation_play activity, String route, boolean SetRingtone, boolean SetNotification, boolean SetAlarm, int type) {
        File file = new File(route);
        // The title is the text after the last '/': "/sdcard/Tunes/mix.mp3" gives "mix.mp3". A
        // path with no slash gives the whole string, since lastIndexOf returns -1.
        String name = route.substring(route.lastIndexOf("/") + 1);


        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, name);
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
        // The duration comes from the activity's prepared player, in milliseconds.
        values.put(MediaStore.Audio.Media.DURATION, activity.mediaPlayer.getDuration());
        values.put(MediaStore.Audio.Media.IS_RINGTONE, SetRingtone);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, SetNotification);
        values.put(MediaStore.Audio.Media.IS_ALARM, SetAlarm);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

        Log.i("TAG", "the absolute path of the file is :" + file.getAbsolutePath());
        // getContentUriForPath picks the internal or external audio table by where the path lives;
        // the delete and the insert both use this same table.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        // Removing any row that already holds this DATA path means repeated assignments of one
        // file leave a single row, whose fresh URI becomes the default.
        activity.getContentResolver().delete(
                uri,
                MediaStore.MediaColumns.DATA + "=?",
                new String[]{file.getAbsolutePath()});

        // The newly inserted content URI, not the file path, is what the system default is set to.
        // A null one throws in requireNonNull, so the default stays and the failure toast shows.
        Uri newUri = activity.getContentResolver().insert(uri, values);
        System.out.println("uri==" + uri);
        Log.i("TAG", "the ringtone uri is :" + newUri);


        if (type == 1) {

            try {
                RingtoneManager.setActualDefaultRingtoneUri(
                        activity,
                        RingtoneManager.TYPE_RINGTONE,
                        Objects.requireNonNull(newUri)
                );
                Toast.makeText(activity, "Ringtone Changed Successfully", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(activity, "Ringtone Change Failed, Try setting it manually.", Toast.LENGTH_LONG).show();
            }
        } else if (type == 2) {

            try {
                RingtoneManager.setActualDefaultRingtoneUri(
                        activity,
                        RingtoneManager.TYPE_NOTIFICATION,
                        Objects.requireNonNull(newUri)
                );
                Toast.makeText(activity, "Notification Sound Changed Successfully", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(activity, "Notification Change Failed, Try setting it manually.", Toast.LENGTH_LONG).show();
            }
        } else {

            try {
                RingtoneManager.setActualDefaultRingtoneUri(
                        activity,
                        RingtoneManager.TYPE_ALARM,
                        Objects.requireNonNull(newUri)
                );
                Toast.makeText(activity, "Alarm Tone Changed Successfully", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(activity, "Alarm Change Failed, Try setting it manually.", Toast.LENGTH_LONG).show();

            }
        }
    }

    @Override
    public void onBackPressed() {

        // When interstitialAd.a() returns true, closing is left to the b() callback of the c_2
        // passed to c(), and f() is then called; the activity finishes only from that callback.
        // Otherwise normal back handling runs.
        if (interstitialAd.a()) {
            interstitialAd.c(new c_2(){

                @Override
                public void b() {
                    telleren_creation_play.this.finish();
                }
            });            interstitialAd.f();
        }else{
            super.onBackPressed();
            finish();
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // A playing tune is paused and its icon reset before the player is torn down below.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playButton.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.play));
        }
        if (mediaPlayer != null) {
            // The pending tick is removed before release, so no queued runnable reaches the
            // released player, and nulling the field makes any later updateProgress stop.
            handler.removeCallbacks(progressRunnable);
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses playback but keeps the position and the polling loop; on
        // return, a tap on play resumes from the same point.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playButton.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.play));
        }


    }

    /**
     * Called once from onCreate and then by progressRunnable. While the player exists it reposts
     * itself whether playing or not, but writes the seek bar and label only while playing, so a
     * paused position stays on screen.
     */
    public final void updateProgress() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                seekBar.setProgress(mediaPlayer.getCurrentPosition());

                long position = mediaPlayer.getCurrentPosition();
                // Position 3,725,000 ms gives 1 hour, remainder 125,000, then 2 minutes and 5
                // seconds, shown as "1:2:05". Under an hour, 65,000 ms shows "1:05", because
                // minutes are not zero-padded.
                int hours = (int) (position / 3600000L);
                long remainder = position % 3600000L;
                int minutes = (int) remainder / 60000;
                int seconds = (int) (remainder % 60000L / 1000L);
                timeText.setText((hours > 0 ? hours + ":" : "") +
                        minutes + ":"
                        + (seconds < 10 ? "0" : "") + seconds);

            }
            // Ticks are 50 ms apart, and the chain ends only when mediaPlayer is null; onDestroy
            // also removes any pending tick.
            handler.postDelayed(progressRunnable, 50);
        }
    }
}
