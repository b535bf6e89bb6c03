// Stand-in for the Open Measurement SDK's handler of "omid-native" bridge URLs, part of the ads SDK,
// which is not rebuilt: no ad is shown and no measurement session runs, so the URL is only taken.
package app.core;

import android.net.Uri;

public final class OutputDeviceStatusHolder {
    private OutputDeviceStatusHolder() {
    }

    public static void handleUri(Uri uri) {
    }
}
