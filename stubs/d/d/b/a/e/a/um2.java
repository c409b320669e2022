// Stand-in for the Google Mobile Ads SDK (not served by any registry): posts the manager's status h to an initialization callback.
package d.d.b.a.e.a;

import d.d.b.a.a.z.c_2;

public final class um2 implements Runnable {
    public final sm2 a;
    public final c_2 b;

    public um2(sm2 manager, c_2 callback) {
        this.a = manager;
        this.b = callback;
    }

    @Override
    public void run() {
        b.a(a.h);
    }
}
