// Stand-in for the android-gif-drawable natives (not served under these names): GIF drawable over the plain renderer.
package f.a.a;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifInfoHandle;

public class c_2 extends Drawable {
    public final ScheduledThreadPoolExecutor b = new ScheduledThreadPoolExecutor(1);
    /** Running. */
    public volatile boolean c;
    /** Uptime of the next frame. */
    public long d = Long.MIN_VALUE;
    /** Frame buffer; none, as nothing is decoded. */
    public Bitmap g_3;
    public final GifInfoHandle h = new GifInfoHandle();
    public final ConcurrentLinkedQueue<a> i = new ConcurrentLinkedQueue<>();
    /** Rendering triggered by draw instead of the executor. */
    public boolean m;
    public final h n = new h(this);
    public ScheduledFuture<?> q;

    public c_2(Resources res, int id) throws IOException {
    }

    public void start() {
        if (c) {
            return;
        }
        c = true;
        a(0);
    }

    /** Schedules the next frame after delay ms. */
    public void a(int delay) {
        if (q != null) {
            q.cancel(false);
        }
        q = b.schedule(new j(this), Math.max(delay, 0), TimeUnit.MILLISECONDS);
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
