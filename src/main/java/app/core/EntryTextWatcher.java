package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.ui.common.customview.emailCodeInput.CodeInputCustomLayout;
import com.lanvenor.eksisozluk.ui.settings.ChangePasswordFragment;
import com.lanvenor.eksisozluk.ui.signIn.register.RegisterFragment;

/**
 * Follows a text field as it is typed; kind names the owner: 0 the new password of
 * ChangePasswordFragment, 1 the code of a CodeInputCustomLayout, 2 the chat's message input, 3 the
 * password of RegisterFragment.
 */
public final class EntryTextWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public EntryTextWatcher(Object owner, int kind) {
        this.owner = owner;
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
        String text = String.valueOf(s);
        switch (kind) {
            case 0:
                ((ChangePasswordFragment) owner).updateAllRules();
                break;
            case 1: {
                CodeInputCustomLayout layout = (CodeInputCustomLayout) owner;
                CodeInputCustomLayout.displayCode(layout, text);
                if (layout.onTextChangeListener != null) {
                    layout.onTextChangeListener.invoke(text);
                }
                break;
            }
            case 2:
                // Each change goes to the chat's event stream, which tells the other user that
                // this one is typing.
                ((DirectMessageChatPresenter) ((BaseFragment) owner).viewModel).eventSubject.onNext(text);
                break;
            default: {
                RegisterFragment fragment = (RegisterFragment) owner;
                fragment.validateDigitRule(text);
                fragment.updateLengthRule(text);
                fragment.updateLowercaseRule(text);
                fragment.updateUppercaseRule(text);
                break;
            }
        }
    }
}
