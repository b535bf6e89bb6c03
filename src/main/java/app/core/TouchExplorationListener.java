/*
 * Relays touch-exploration changes to a dropdown's accessibility setting. When touch exploration
 * turns on, the holder's view is marked unimportant for accessibility, and when it turns off, it
 * is marked important again. Equality is delegated to the wrapped callback.
 */
package app.core;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import java.util.WeakHashMap;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationCallback callback;

    public TouchExplorationListener(TouchExplorationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        // Two wrappers around equal callbacks compare equal and hash alike, so a fresh wrapper
        // matches one that is already registered in hash-based collections.
        return this.callback.equals(((TouchExplorationListener) obj).callback);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        // Assumes the callback is a DelegateCallback whose delegate is a DropdownHolder. Any other
        // callback throws ClassCastException here.
        DropdownHolder dropdownHolder = (DropdownHolder) ((DelegateCallback) this.callback).delegate;
        AutoCompleteTextView autoCompleteTextView = dropdownHolder.editText;
        if (autoCompleteTextView != null && !RecyclerBinder.isAttached(autoCompleteTextView)) {
            // 2 = not important for accessibility, 1 = important.
            int i = z ? 2 : 1;
            WeakHashMap weakHashMap = ViewTagHolder.tags;
            ViewAccessibility.setImportantForAccessibility(dropdownHolder.view, i);
        }
    }
}
