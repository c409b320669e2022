// Stand-in for the android-gif-drawable natives (not served under these names): plain renderer that decodes nothing.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;

public class GifInfoHandle {
    /** Native decoder pointer; 0 as nothing is opened. */
    public long a_4;

    /** Frame count. */
    public int b() {
        return 0;
    }

    public static boolean reset(long ptr) {
        return false;
    }

    public static long[] getSavedState(long ptr) {
        return new long[0];
    }

    public static int restoreSavedState(long ptr, long[] state, Bitmap buffer) {
        return 0;
    }

    public static void setLoopCount(long ptr, char loopCount) {
    }

    /** Delay in ms before the next frame; -1 ends playback. */
    public static long renderFrame(long ptr, Bitmap buffer) {
        return -1;
    }

    public static int getCurrentFrameIndex(long ptr) {
        return 0;
    }

    public static int getCurrentLoop(long ptr) {
        return 0;
    }

    public static int getLoopCount(long ptr) {
        return 0;
    }
}
