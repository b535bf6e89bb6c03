package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvenor.eksisozluk.ui.common.customview.emailCodeInput.CodeInputCustomLayout;

/**
 * The text watchers of the app's input fields; kind names the field. Kind 1 is the code field of a
 * CodeInputCustomLayout: each change is shown in the six boxes and handed to the layout's listener.
 */
public final class EntryTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public EntryTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 1: {
                CodeInputCustomLayout layout = (CodeInputCustomLayout) target;
                String code = String.valueOf(s);
                CodeInputCustomLayout.displayCode(layout, code);
                if (layout.onTextChangeListener != null) {
                    layout.onTextChangeListener.invoke(code);
                }
                return;
            }
            default:
                return;
        }
    }
}
