/*
 * Button handler for a dialog on the edit screen. A press on any button, whatever its index,
 * clears the activity's keepRunning flag and sets finishPending for later checks.
 */
package app.callbacks;

import android.content.DialogInterface;

import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_EditActivity;

public class EditDismissListener implements DialogInterface.OnClickListener {

    public final telleren_EditActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        activity.keepRunning = false;
        activity.finishPending = true;
    }

    public EditDismissListener(telleren_EditActivity activity) {
        this.activity = activity;
    }
}
