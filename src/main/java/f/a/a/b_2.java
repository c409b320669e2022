/*
 * Task that resets the GifInfoHandle of drawable c while holding that handle's lock, and restarts
 * the drawable only when the reset reports success.
 */
package f.a.a;

import pl.droidsonroids.gif.GifInfoHandle;

public class b_2 extends k {
    public final c_2 c;

    public b_2(c_2 gifDrawable, c_2 target) {
        super(target);
        this.c = gifDrawable;
    }

    @Override
    public void a() {
        GifInfoHandle handle = c.h;
        boolean reset;
        synchronized (handle) {
            reset = GifInfoHandle.reset(handle.a_4);
        }
        if (reset) {
            // Start the animation again once the handle was reset.
            c.start();
        }
    }
}
