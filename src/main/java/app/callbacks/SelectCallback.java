/*
 * Subclass of c_2 tied to one list position. Its b() override opens the editor for that position
 * on the select activity and then calls loadInterstitialAd.
 */
package app.callbacks;

import d.d.b.a.a.c_2;

import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_SelectActivity;

public class SelectCallback extends c_2 {

    public final telleren_SelectActivity activity;
    public final int position;

    @Override
    public void b() {
        activity.openEditor(position);
        activity.loadInterstitialAd();
    }

    public SelectCallback(telleren_SelectActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
