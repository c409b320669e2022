/*
 * Renders the next GIF frame under the handle lock and uses the returned value to plan the
 * following frame. A non-negative result is a delay in milliseconds: b.d becomes uptime plus that
 * delay, this task may be rescheduled, and on the last frame a loop number is sent to b.n at b.d.
 * A negative result sets b.d to Long.MIN_VALUE and clears b.c.
 */
package f.a.a;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifInfoHandle;

public class j extends k {

    public j(c_2 gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public void a() {
        GifInfoHandle handle = b.h;
        long result;
        synchronized (handle) {
            result = GifInfoHandle.renderFrame(handle.a_4, b.g_3);
        }
        if (result >= 0L) {
            b.d = SystemClock.uptimeMillis() + result;
            if (b.isVisible() && b.c && !b.m) {
                // Removing the task before scheduling it keeps only one pending copy of this task
                // in b.b.
                b.b.remove(this);
                b.q = b.b.schedule(this, result, TimeUnit.MILLISECONDS);
            }
            if (!b.i.isEmpty()) {
                GifInfoHandle frameHandle = b.h;
                int currentFrameIndex;
                synchronized (frameHandle) {
                    currentFrameIndex = GifInfoHandle.getCurrentFrameIndex(frameHandle.a_4);
                }
                if (currentFrameIndex == b.h.b() - 1) {
                    GifInfoHandle loopHandle = b.h;
                    int loopHistory;
                    synchronized (loopHandle) {
                        loopHistory = GifInfoHandle.getCurrentLoop(loopHandle.a_4);
                    }
                    if (loopHistory != 0) {
                        int loopCount;
                        synchronized (loopHandle) {
                            loopCount = GifInfoHandle.getLoopCount(loopHandle.a_4);
                        }
                        // Once the loop counter has reached the loop count, one is subtracted; for
                        // example, a count of 3 and a counter of 3 sends 2.
                        if (loopHistory >= loopCount) {
                            loopHistory = loopHistory - 1;
                        }
                    }
                    b.n.sendEmptyMessageAtTime(loopHistory, b.d);
                }
            }
        } else  {
            b.d = Long.MIN_VALUE;
            b.c = false;
        }
        // Check whether the drawable is visible.
        if (b.isVisible() && !b.n.hasMessages(-1)) { // will invalidate
            b.n.sendEmptyMessageAtTime(-1, 0L); // "zero" is "as soon as possible"
        }
    }
}
