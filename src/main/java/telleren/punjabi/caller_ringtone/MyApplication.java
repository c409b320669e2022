/*
 * Starts the ads SDK when the process is created, then creates the AppOpenManager, which registers
 * itself for lifecycle callbacks. Initialization runs under the lock of settingManager.b and takes
 * one of three branches depending on the manager's flags.
 */
package telleren.punjabi.caller_ringtone;

import android.app.Application;
import android.os.RemoteException;

import d.d.b.a.a.y.a;
import d.d.b.a.a.z.b_2;
import d.d.b.a.a.z.c_2;
import d.d.b.a.e.a.a0;
import d.d.b.a.e.a.bb;
import d.d.b.a.e.a.hk2;
import d.d.b.a.e.a.kl2;
import d.d.b.a.e.a.p;
import d.d.b.a.e.a.rm2;
import d.d.b.a.e.a.sa;
import d.d.b.a.e.a.sm2;
import d.d.b.a.e.a.tm2;
import d.d.b.a.e.a.um2;
import d.d.b.a.e.a.xm;

public final class MyApplication extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();

        c_2 initializationCompleteCallback = new c_2() {
            @Override
            public void a(b_2 initializationStatus) {


            }
        };

        sm2 settingManager = sm2.e();
        synchronized (settingManager.b) {
            // When d_4 is already set, the callback is only queued. When e is set, a() is called.
            // Otherwise this call sets d_4 and runs the start-up steps.
            if (settingManager.d_4) {
                sm2.e().a_4.add(initializationCompleteCallback);
            } else if (settingManager.e) {
                settingManager.a();
            } else {
                settingManager.d_4 = true;
                sm2.e().a_4.add(initializationCompleteCallback);
                try {
                    // sa.b is created only if it is still null, before its b method is called.
                    if (sa.b == null) {
                        sa.b = new sa();
                    }
                    sa.b.b(this, null);
                    settingManager.d(this);
                    settingManager.c.d3(settingManager.new a(null));
                    settingManager.c.y0(new bb());
                    settingManager.c.o0();
                    kl2 service = settingManager.c;
                    rm2 initializer = new rm2(settingManager, this);
                    service.k6(null, new d.d.b.a.c.b_2<>(initializer));
                    a0.a(this);
                    p<Boolean> flag = a0.y2;
                    // When the flag from a0.y2 is false and b() does not end in "0",
                    // initialization is logged as unavailable and um2 is posted to xm.b with the
                    // callback.
                    if (!hk2.j.f.a(flag).booleanValue() && !settingManager.b().endsWith("0")) {
                        a.B2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new tm2(settingManager);
                        xm.b.post(new um2(settingManager, initializationCompleteCallback));
                    }
                } catch (RemoteException e) {
                    a.m2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        new AppOpenManager(this);
    }
}
