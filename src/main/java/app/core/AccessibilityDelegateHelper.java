/*
 * Static pass-throughs that call a given View.AccessibilityDelegate's getAccessibilityNodeProvider
 * or performAccessibilityAction for a host view and return the delegate's result unchanged.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

public abstract class AccessibilityDelegateHelper {
    public static AccessibilityNodeProvider getAccessibilityNodeProvider(View.AccessibilityDelegate delegate, View host) {
        return delegate.getAccessibilityNodeProvider(host);
    }

    public static boolean performAccessibilityAction(View.AccessibilityDelegate delegate, View host, int action, Bundle args) {
        return delegate.performAccessibilityAction(host, action, args);
    }
}
