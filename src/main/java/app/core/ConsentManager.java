package app.core;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The main screen's ad consent: once the consent information allows ad requests, the ad host's
 * banners are loaded, at most once per screen.
 */
public final class ConsentManager {
    public final int kind;
    public final boolean debug;
    public Activity activity;
    public ActionBarHost adHelper;
    public AtomicBoolean isStarted = new AtomicBoolean(false);
    public ConsentInformation consentInformation;

    public ConsentManager(int kind, boolean debug) {
        this.kind = kind;
        this.debug = debug;
    }

    /** Loads the ads when consent allows it and they were not loaded yet. */
    public void startAds() {
        if (consentInformation == null || !consentInformation.canRequestAds() || isStarted.getAndSet(true)) {
            return;
        }
        if (adHelper != null) {
            adHelper.refresh();
        }
    }
}
