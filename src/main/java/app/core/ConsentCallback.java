package app.core;

import com.google.android.ump.ConsentInformation;

/** The consent information was brought up to date: the ads may start (ConsentManager). */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager manager;
    public final int kind;

    public ConsentCallback(ConsentManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        manager.startAds();
    }
}
