package com.vungle.ads;

/**
 * Stand-in for the Vungle ads SDK's privacy settings (the SDK is not served here and no ad is
 * shown): keeps the CCPA consent the app sets.
 */
public final class VunglePrivacySettings {
    private static Boolean ccpaStatus;

    private VunglePrivacySettings() {
    }

    public static void setCCPAStatus(boolean optIn) {
        ccpaStatus = optIn;
    }
}
