/*
 * Worker thread that loads the edit activity's source file through AudioLoader, reporting to the
 * given progress listener, then wraps the result in an AudioPlayer. It dismisses the progress
 * dialog on each path and passes error dialogs and onAudioLoaded to activity.handler rather than
 * running them here. A null result is shown as an extension error. An exception is saved in
 * errorMessage and shown with the read_error text.
 */
package app.callbacks;

import telleren.punjabi.caller_ringtone.R;
import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_EditActivity;
import app.audio.AudioPlayer;
import app.utils.audio.AudioLoader;

public class LoadThread extends Thread {

    public final telleren_EditActivity activity;
    public final AudioLoader.ProgressListener listener;

    @Override
    public void run() {
        try {

            activity.loadedAudio = AudioLoader.load(activity.sourceFile.getAbsolutePath(), listener);
            if (activity.loadedAudio == null) {
                activity.progressDialog.dismiss();
                // Lower-cased and split on dots: "song.MP3" gives "Bad Extension mp3", and "song"
                // gives one part, so "No Extension".
                String[] components = activity.sourceFile.getName().toLowerCase().split("\\.");
                String err = (components.length < 2) ? "No Extension" : "Bad Extension " + components[components.length - 1];
                Runnable runnable = new Runnable() {
                    public void run() {
                          activity.showError(new Exception(), err);
                    }
                };
                // Return here leaves player unset, so onAudioLoaded is never posted after a failed
                // load.
                activity.handler.post(runnable);
                return;
            }
            // Only reached with a non-null result; the player wraps the same audio stored in
            // loadedAudio.
            activity.player = new AudioPlayer(activity.loadedAudio);
        } catch (final Exception e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
            activity.errorMessage = e.toString();
            Runnable runnable = new Runnable() {
                public void run() {
                    activity.showError(e, activity.getResources().getText(R.string.read_error));
                }
            };
            activity.handler.post(runnable);
            return;
        }
        activity.progressDialog.dismiss();
        // keepLoading is cleared by the cancel listener, so a cancelled load skips onAudioLoaded.
        if (activity.keepLoading) {
            Runnable runnable2 = new Runnable() {
                public void run() {
                    telleren_EditActivity.onAudioLoaded(activity);
                }
            };
            activity.handler.post(runnable2);
            return;
        }
        if (activity.finishPending) {
            // Runs only when loading was cancelled and finishPending was set; here finish is
            // called directly from this thread.
            activity.finish();
        }

    }

    public LoadThread(telleren_EditActivity activity, AudioLoader.ProgressListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
