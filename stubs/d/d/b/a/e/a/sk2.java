// Stand-in for the Google Mobile Ads SDK (not served by any registry): native ad loader's builder; the loader it builds is itself, holding the ad listener a.
package d.d.b.a.e.a;

import android.os.RemoteException;

public final class sk2 {
    public cj2 a;

    /** No ad ever loads, so the loaded listener is not kept. */
    public void Y0(d5 listener) throws RemoteException {
    }

    public void C1(cj2 listener) throws RemoteException {
        this.a = listener;
    }

    public void p2(l2 options) throws RemoteException {
    }

    public sk2 Z2() throws RemoteException {
        return this;
    }
}
