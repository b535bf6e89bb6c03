/*
 * Sends a LiveData value to the registration fragment according to kind, which is fixed at
 * construction. Kind 1 expects a GeneralResponse and every other kind expects a ViewState. Any
 * kind other than 0 or 1 takes the Facebook branch.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.lanvenor.domain.entities.general.GeneralResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.general.GeneralResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.signIn.register.RegisterFragment;

/**
 * The registration screen's observers: 0 the registration's states (done: its message, then the
 * screen closes), 1 a refused nick (its message under the nick field), 2 the Facebook sign-in's
 * states (done: the app reloads as signed in; failed: handleFacebookLogin).
 */
public final class RegisterStateObserver implements Observer<Object> {
    public final RegisterFragment fragment;
    public final int kind;

    public RegisterStateObserver(RegisterFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Kind 1 is handled before the ViewState cast because its value is a GeneralResponse, and
        // casting it to ViewState would throw.
        if (kind == 1) {
            fragment.binding.nickLayout.setError(((GeneralResponse) value).getMessage());
            return;
        }
        ViewState state = (ViewState) value;
        if (kind == 0) {
            fragment.handleViewState(state, true);
            if (state.getStatus() == ViewStatus.SUCCESS && state.getData() instanceof GeneralResponseEntity) {
                GeneralResponseEntity answer = (GeneralResponseEntity) state.getData();
                fragment.showMainMessage(answer.getMessage(), true);
                // An unsuccessful answer still shows its message but leaves the screen open so the
                // user can correct the form.
                if (answer.getSuccess()) {
                    fragment.popBackStack();
                }
            }
            return;
        }
        // An error hides the progress and goes to handleFacebookLogin with the message instead of
        // going through handleViewState.
        if (state.getStatus() == ViewStatus.ERROR) {
            fragment.setProgressVisible(false);
            fragment.handleFacebookLogin(state.getMessage());
        } else if (state.getStatus() == ViewStatus.SUCCESS && state.getData() != null) {
            fragment.refreshAfterLogin();
        } else {
            // Loading states and successes with null data end up here.
            fragment.handleViewState(state, true);
        }
    }
}
