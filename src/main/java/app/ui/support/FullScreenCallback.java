package app.ui.support;

import d.d.b.a.a.k;

import telleren.punjabi.caller_ringtone.AppOpenManager;

/**
 * The app-open ad's full-screen callback: once the ad closes, drops it and loads the next one.
 */
public class FullScreenCallback extends k {
    public final AppOpenManager manager;

    public FullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void b() {
        AppOpenManager.isShowingAd = true;
    }
}
