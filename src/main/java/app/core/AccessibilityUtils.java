/*
 * Static helper that points an accessibility record's source at a virtual descendant inside a root
 * view.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public abstract class AccessibilityUtils {
    public static void setRecordSource(AccessibilityRecord record, View root, int virtualDescendantId) {
        record.setSource(root, virtualDescendantId);
    }
}
