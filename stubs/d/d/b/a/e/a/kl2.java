// Stand-in for the Google Mobile Ads SDK (not served by any registry): the settings service; no remote side, so each call does nothing.
package d.d.b.a.e.a;

import android.os.RemoteException;

import d.d.b.a.c.b_2;

public final class kl2 {
    public void d3(sm2.a listener) throws RemoteException {
    }

    public void y0(bb adapterCreator) throws RemoteException {
    }

    public void o0() throws RemoteException {
    }

    public void k6(String adUnitId, b_2<?> initializer) throws RemoteException {
    }
}
