package app.core;

import android.text.Editable;
import android.widget.EditText;

import com.lanvenor.eksisozluk.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Puts the macro the QuoteDialog made into the writer's input: in place of the text that was
 * selected when the dialog opened, or at the cursor when nothing was selected.
 */
public final class QuoteSelectedListener implements Function1<String, Unit> {
    public final String selectedText;
    public final BaseFragment fragment;

    public QuoteSelectedListener(String selectedText, BaseFragment fragment) {
        this.selectedText = selectedText;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String macro) {
        Object binding = fragment.binding;
        EditText input = binding instanceof WriteEntryBinding
                ? ((WriteEntryBinding) binding).inputField
                : ((EntryPreviewBinding) binding).inputView;
        Editable text = input.getText();
        int start = Math.max(0, Math.min(input.getSelectionStart(), input.getSelectionEnd()));
        int end = Math.max(0, Math.max(input.getSelectionStart(), input.getSelectionEnd()));
        if (selectedText.isEmpty()) {
            end = start;
        }
        text.replace(start, end, macro);
        input.setSelection(start + macro.length());
        return Unit.INSTANCE;
    }
}
