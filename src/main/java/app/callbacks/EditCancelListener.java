/*
 * Cancel handler for a dialog on the edit screen. Cancelling clears the activity's keepLoading
 * flag, which EditProgressListener hands back to the loader, and sets finishPending, which
 * LoadThread checks after loading.
 */
package app.callbacks;

import android.content.DialogInterface;

import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_EditActivity;

public class EditCancelListener implements DialogInterface.OnCancelListener {

    public final telleren_EditActivity activity;

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.keepLoading = false;
        activity.finishPending = true;
    }

    public EditCancelListener(telleren_EditActivity activity) {
        this.activity = activity;
    }
}
