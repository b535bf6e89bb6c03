/*
 * Stand-in for Google's User Messaging Platform (UMP) consent SDK, which no registry serves:
 * hands out the consent information of this process; no consent form is ever fetched or shown.
 */
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation information;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (information == null) information = new ConsentInformation();
        return information;
    }
}
