package app.core;

import androidx.lifecycle.Observer;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.general.GeneralResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.signIn.externalRegister.ExternalRegisterFragment;

/**
 * Observers of several screens; owner and kind pick the branch. The Facebook sign-up screen
 * (ExternalRegisterFragment): 0 the sign-up's states (done: the app reloads as signed in), 1 a
 * refused nick (its message under the nick field).
 */
public final class FragmentObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public FragmentObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (owner instanceof ExternalRegisterFragment) {
            ExternalRegisterFragment fragment = (ExternalRegisterFragment) owner;
            if (kind == 0) {
                ViewState state = (ViewState) value;
                fragment.handleViewState(state, true);
                if (state.getStatus() == ViewStatus.SUCCESS && state.getData() != null) {
                    fragment.refreshAfterLogin();
                }
            } else if (value instanceof GeneralResponse && !((GeneralResponse) value).getSuccess()) {
                ((RegisterBinding) fragment.binding).tilNick.setError(((GeneralResponse) value).getMessage());
            }
        }
    }
}
