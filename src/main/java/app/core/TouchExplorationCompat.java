/*
 * Static helpers that wrap a TouchExplorationCallback in a new TouchExplorationListener and add it
 * to, or remove it from, an AccessibilityManager. Each returns the manager's boolean result.
 */
package app.core;

import android.view.accessibility.AccessibilityManager;

public abstract class TouchExplorationCompat {

    public static boolean addTouchExplorationListener(
            AccessibilityManager manager, TouchExplorationCallback listener) {
        return manager.addTouchExplorationStateChangeListener(
                new TouchExplorationListener(listener));
    }

    public static boolean removeTouchExplorationListener(
            AccessibilityManager manager, TouchExplorationCallback listener) {
        // Removal passes a fresh wrapper, so it succeeds only if the manager treats that wrapper
        // as matching the one that was added.
        return manager.removeTouchExplorationStateChangeListener(
                new TouchExplorationListener(listener));
    }
}
