// Stand-in for the consent SDK (not served by any registry): the consent form helper; no consent server, so the check answers at once.
package d.b.a;

import android.app.ProgressDialog;
import android.content.Context;

import d.d.b.a.a.e_2;

public class a {
    public a(Context context, String publisherId, String privacyUrl) {
    }

    /** The ad request. */
    public static e_2 b(Context context) {
        return new e_2.a().b();
    }

    /** Checks consent: with no server to ask, the user is taken as outside the EEA. */
    public void c(d.b.a.c_2 listener) {
        listener.a(false);
    }

    /** Consent callback: whether the request comes from the EEA or an unknown place. */
    public abstract static class c_2 {
        public abstract void a(boolean inEeaOrUnknown);
    }

    public static class b_2 {
        /** The "please wait" dialog shown during the check. */
        public static ProgressDialog a;
    }
}
