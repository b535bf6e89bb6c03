/*
 * `TextWatcher` that runs emoji processing on an `EditText` as text changes. `onTextChanged`
 * processes just the changed range when `EmojiProcessor` reports load state 1. In states 0 or 3 it
 * instead registers a lazily created `EmojiSpanWatcher` as an init callback. The static
 * `processEditableText` reprocesses the whole text when called with 1 and then restores the
 * selection.
 */
package app.core;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EditTextWatcher implements TextWatcher {

    public final EditText editText;

    public EmojiSpanWatcher spanWatcher;

    /**
     * Starts true; when false, `onTextChanged` does nothing.
     */
    public boolean enabled;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Processes the whole editable text of an attached view and restores its selection.
     */
    public static void processEditableText(EditText editText, int i) {
        // Acts only when `i` is 1 and the view is non-null and attached to a window; otherwise it
        // is a no-op.
        if (i == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            // The selection is captured before processing and put back afterward. A negative end
            // means none, so each end is restored only if it is at least 0. Example: start 3, end
            // -1 puts the cursor at 3.
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiProcessor emojiProcessor = EmojiProcessor.get();
            int length = editableText == null ? 0 : editableText.length();
            emojiProcessor.process(editableText, 0, length);
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editableText, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionEnd);
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditText editText = this.editText;
        if (!editText.isInEditMode() && this.enabled) {
            // Requires a created processor, and a change where the replaced count is no larger
            // than the new count. Example: typing one character gives 0 ≤ 1, while deleting one
            // gives 1 > 0 and is skipped.
            if (EmojiProcessor.instance != null && i2 <= i3) {
                if (charSequence instanceof Spannable) {
                    int loadState = EmojiProcessor.get().getLoadState();
                    if (loadState != 0) {
                        if (loadState == 1) {
                            // Processes only the inserted span, from `i` to `i + i3`.
                            EmojiProcessor.get().process((Spannable) charSequence, i, i + i3);
                            return;
                        } else if (loadState != 3) {
                            return;
                        }
                    }
                    EmojiProcessor emojiProcessor = EmojiProcessor.get();
                    // The watcher is created once and reused on later registrations.
                    if (this.spanWatcher == null) {
                        this.spanWatcher = new EmojiSpanWatcher(editText);
                    }
                    emojiProcessor.registerInitCallback(this.spanWatcher);
                }
            }
        }
    }
}
