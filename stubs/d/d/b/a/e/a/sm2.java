// Stand-in for the Google Mobile Ads SDK (not served by any registry): the settings manager that runs initialization.
package d.d.b.a.e.a;

import android.content.Context;

import d.d.b.a.a.z.b_2;
import d.d.b.a.a.z.c_2;

import java.util.ArrayList;

public final class sm2 {
    private static sm2 instance;

    /** Callbacks waiting for completion. */
    public final ArrayList<c_2> a_4 = new ArrayList<>();
    public final Object b = new Object();
    public kl2 c;
    /** Initialization begun / done. */
    public boolean d_4, e;
    public b_2 h;

    public static synchronized sm2 e() {
        if (instance == null) {
            instance = new sm2();
        }
        return instance;
    }

    /** The initialization status. */
    public b_2 a() {
        return h;
    }

    /** The SDK version. */
    public String b() {
        return "stand-in-1";
    }

    /** Binds the settings service. */
    public void d(Context context) {
        c = new kl2();
    }

    /** Listener for the service's initialization statuses; the stand-in's service sends none. */
    public final class a {
        public a(Object unused) {
        }
    }
}
