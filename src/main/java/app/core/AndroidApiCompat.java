/*
 * Static wrappers around platform APIs: SDK extension version lookups, the app's historical
 * process exit reasons, and creating and opening a CloseGuard.
 */
package app.core;

import android.app.ActivityManager;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

import java.util.List;

public abstract class AndroidApiCompat {
    public static int getExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    /**
     * Build.VERSION_CODES.TIRAMISU is 33, so this matches the naming of the numbered getters above
     * it.
     */
    public static int getExtensionVersion33() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU);
    }

    public static int getExtensionVersion1000000() {
        return SdkExtensions.getExtensionVersion(1_000_000);
    }

    /**
     * A null package name, pid 0 and max count 0 ask ActivityManager for the calling app's records
     * without filtering by process or capping the count. The list comes back untyped.
     */
    public static List getHistoricalProcessExitReasons(ActivityManager am) {
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    /**
     * The string is the cleanup call that CloseGuard reports when the guarded object is dropped
     * without being closed.
     */
    public static void openCloseGuard(CloseGuard closeGuard) {
        closeGuard.open("response.body().close()");
    }
}
