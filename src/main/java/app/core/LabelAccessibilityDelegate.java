/*
 * Links a view's accessibility node to the text field inside a TextInputLayout, so assistive
 * services read that field as the view's label.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {
    public final InputFieldHolder holder;

    public LabelAccessibilityDelegate(InputFieldHolder inputFieldHolder) {
        this.holder = inputFieldHolder;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // super fills in the default node data first, then the label link is added on top.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.holder.textInputLayout.getEditText();
        // If there is no EditText yet, no label is set.
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
