// Stand-in for the Google Mobile Ads SDK (not served by any registry): the app-open ad the SDK hands out (the stand-in loads none), remote side a.
package d.d.b.a.e.a;

import android.os.RemoteException;

import d.d.b.a.a.u.a;
import d.d.b.a.c.b_2;

public abstract class uf2 extends a {
    public b a;

    public interface b {
        void Z4(b_2<?> activity, mf2 callback) throws RemoteException;
    }
}
