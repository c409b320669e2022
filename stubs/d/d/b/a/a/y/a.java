// Stand-in for the Google Mobile Ads SDK (not served by any registry): logging helpers and the null check.
package d.d.b.a.a.y;

import android.util.Log;

public final class a {
    private static final String TAG = "Ads";

    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void B2(String message) {
        Log.i(TAG, message);
    }

    public static void q2(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void m2(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void i2(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
