/*
 * Subclasses c_2 and overrides c(int). When that method runs, it logs a message about a native ad
 * that failed to load and calls a() on the home activity's nativeAdLoader.
 */
package app.callbacks;

import android.util.Log;

import d.d.b.a.a.c_2;

import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_home_activity;

public class AdLoadListener extends c_2 {

    public final telleren_home_activity activity;

    @Override
    public void c(int i) {
        Log.e("aa", "The previous native ad failed to load. Attempting to load another.");
        activity.nativeAdLoader.a();
    }

    public AdLoadListener(telleren_home_activity activity) {
        this.activity = activity;
    }
}
