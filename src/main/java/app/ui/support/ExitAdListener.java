package app.ui.support;

import android.util.Log;

import d.d.b.a.a.c_2;

import telleren.punjabi.caller_ringtone.Exit;

/**
 * On a failed exit native ad load, logs and calls the same loader.
 */
public class ExitAdListener extends c_2 {

    public final Exit exit;

    public ExitAdListener(Exit exit) {
        this.exit = exit;
    }

    @Override
    public void c(int i) {
        Log.e("aa", "The previous native ad failed to load. Attempting to load another.");
        exit.adLoader.a();
    }
}
