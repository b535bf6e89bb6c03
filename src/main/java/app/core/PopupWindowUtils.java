/*
 * Forwards to PopupWindow.getMaxAvailableHeight with the anchor view, y offset and
 * bottom-decoration choice, and returns its result unchanged.
 */
package app.core;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

public abstract class PopupWindowUtils {
    public static int getMaxAvailableHeight(@NonNull PopupWindow popupWindow, @NonNull View view, int yOffset, boolean ignoreBottomDecorations) {
        return popupWindow.getMaxAvailableHeight(view, yOffset, ignoreBottomDecorations);
    }
}
