/*
 * Holds two static fragment transition objects created once when the class loads, plus a helper
 * that sets the visibility of a list of views. The platform implementation is always created,
 * while the provider is built reflectively and can be null.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;

public abstract class ViewUtils {
    /**
     * Null when reflective construction throws, so readers must handle its absence.
     */
    public static final FragmentTransitionProvider fallbackFactory;
    public static final FragmentTransitionImpl platformImpl;

    static {
        platformImpl = new FragmentTransitionImpl();
        // Left null when the implementation can't be instantiated
        FragmentTransitionProvider provider = null;
        // Any Exception during construction is swallowed and the provider stays null.
        try {
            provider = (FragmentTransitionProvider) FragmentTransitionProviderImpl.class.getDeclaredConstructor().newInstance();
        }
        catch (Exception ignored) {
        }
        fallbackFactory = provider;
    }

    public static void setVisibilityAll(ArrayList list, int i) {
        // Goes backward from the last element; an empty list does nothing, and an element that is
        // not a View throws ClassCastException.
        for (int size = list.size() - 1; size >= 0; size--) {
            ((View) list.get(size)).setVisibility(i);
        }
    }
}
