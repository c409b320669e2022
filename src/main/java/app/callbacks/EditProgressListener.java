/*
 * Progress callback given to AudioLoader for the edit screen. It moves the activity's progress
 * dialog bar and returns keepLoading as its answer on every call.
 */
package app.callbacks;

import android.app.ProgressDialog;

import app.utils.audio.AudioLoader;
import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_EditActivity;

public class EditProgressListener implements AudioLoader.ProgressListener {

    public final telleren_EditActivity activity;

    @Override
    public boolean onProgress(double done) {
        long now = activity.currentTime();
        // The bar is updated only when more than 100 units of currentTime have passed since the
        // last update; calls in between change nothing but still return keepLoading.
        if (now - activity.lastProgressTime > 100) {
            ProgressDialog pdBar = activity.progressDialog;
            double max = pdBar.getMax();
            // done is scaled by the bar's max, so 0.25 with a max of 100 sets 25.
            pdBar.setProgress((int) (done * max));
            activity.lastProgressTime = now;
        }
        return activity.keepLoading;
    }

    public EditProgressListener(telleren_EditActivity activity) {
        this.activity = activity;
    }
}
