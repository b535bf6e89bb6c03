/*
 * Static pass-throughs to platform Activity and SharedElementCallback methods. Each forwards its
 * arguments unchanged and returns the framework result.
 */
package app.core;

import android.app.Activity;
import android.app.SharedElementCallback;

public abstract class ActivityCompatHelper {
    /**
     * Casts the untyped argument to OnSharedElementsReadyListener, so any other type throws
     * ClassCastException.
     */
    public static void notifySharedElementsReady(Object sharedElementCallback) {
        ((SharedElementCallback.OnSharedElementsReadyListener) sharedElementCallback).onSharedElementsReady();
    }

    public static void requestActivityPermissions(Activity activity, String[] strings, int requestCode) {
        activity.requestPermissions(strings, requestCode);
    }

    public static boolean shouldShowPermissionRationale(Activity activity, String str) {
        return activity.shouldShowRequestPermissionRationale(str);
    }
}
