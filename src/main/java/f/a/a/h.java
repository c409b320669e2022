/*
 * Main-thread Handler that holds its drawable only through a WeakReference, so queued messages do
 * not keep the drawable alive. Message -1 invalidates the drawable, and any other what value is a
 * loop number passed to every listener in drawable.i.
 */
package f.a.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class h extends Handler {
    public final WeakReference<c_2> a;

    public h(c_2 drawable) {
        super(Looper.getMainLooper());
        a = new WeakReference<>(drawable);
    }

    @Override
    public void handleMessage(final Message msg) {
        c_2 drawable = a.get();
        if (drawable == null) {
            return;
        }
        if (msg.what == -1) {
            drawable.invalidateSelf();
        } else {
            for (f.a.a.a listener : drawable.i) {
                listener.a(msg.what);
            }
        }
    }
}
