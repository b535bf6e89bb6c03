/*
 * Routes LiveData values to the code screen by kind. Timer values update the countdown text or
 * expire the code, and a boolean enables the resend link. ViewState values drive the loading
 * indicator and the error text under the code boxes. For a successful code check, the view model's
 * openFrom decides where the flow goes next: session saved, authenticator setup, or the screen
 * closed.
 */
package app.core;

import android.os.Bundle;

import com.lanvenor.domain.entities.mfa.ConfirmEmailEntity;
import com.lanvenor.domain.entities.token.GetTokenResponseEntity;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponseKt;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.userVerification.accountSecurity.AccountSecurityVM;
import com.lanvenor.eksisozluk.ui.userVerification.codeInput.VerificationCodeInputFragment;
import com.lanvenor.eksisozluk.ui.userVerification.codeInput.VerificationCodeInputViewModel;
import com.lanvenor.eksisozluk.ui.userVerification.codeInput.VerificationOpenFrom;

/**
 * The e-mail code screen's observers, by kind: 0 the countdown, 1 whether the code may be sent
 * again, 2 the code check, 3 the code sent again, 4 the first code request.
 */
public final class VerificationObserver implements UnaryFunction {
    public final VerificationCodeInputFragment fragment;
    public final int kind;

    public VerificationObserver(VerificationCodeInputFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Read again on each call instead of being held, so the observer always writes into the
        // fragment's current views.
        VerificationCodeInputBinding binding = fragment.binding;
        switch (kind) {
            case 0:
                // A value of neither timer type, null included, changes nothing.
                if (value instanceof TimerTick) {
                    binding.remainingTimeText.setText(fragment.getString(R.string.seconds_remaining, String.valueOf(((TimerTick) value).getSeconds())));
                } else if (value instanceof TimerFinished) {
                    fragment.onCodeExpired();
                }
                break;
            case 1:
                // Anything but Boolean.TRUE, null included, disables the link, and the 0.4 alpha
                // makes it look disabled.
                boolean enabled = Boolean.TRUE.equals(value);
                binding.linkButton.setEnabled(enabled);
                binding.linkButton.setAlpha(enabled ? 1f : 0.4f);
                break;
            case 2:
                onConfirmResult((ViewState) value);
                break;
            // Kinds 3, 4 and any other unknown kind share this branch; a success state here only
            // hides the loading indicator.
            default:
                ViewState state = (ViewState) value;
                fragment.showLoading(state.getStatus() == ViewStatus.LOADING, "", false);
                if (state.getStatus() == ViewStatus.ERROR) {
                    String message = state.getMessage();
                    // A null or empty message falls back to the generic failure text, and the last
                    // argument is always false here, so these requests never mark the code as
                    // expired.
                    fragment.updateCodeState(true, message == null || message.isEmpty() ? fragment.getString(R.string.errorFailText) : message, false);
                }
        }
        // Every kind returns the same unit value; callers get nothing from the result.
        return UnitValue.INSTANCE;
    }

    /**
     * A confirmed code signs in (login), gives its place to the authenticator-app setup with its
     * ticket (security) or closes the screen (e-mail confirmation turned on or off).
     */
    private void onConfirmResult(ViewState state) {
        fragment.showLoading(state.getStatus() == ViewStatus.LOADING, "", false);
        // While loading, the data is not read at all, so a loading state with no data cannot reach
        // the failure branch.
        if (state.getStatus() == ViewStatus.LOADING) {
            return;
        }
        ConfirmEmailEntity result = (ConfirmEmailEntity) state.getData();
        // A request error, a missing body or a body without success all count as failure. The
        // body's message is used when there is a body; for example, ERROR with null data shows
        // state.getMessage().
        if (state.getStatus() == ViewStatus.ERROR || result == null || !result.isSuccess()) {
            String message = result != null ? result.getMessage() : state.getMessage();
            // Only a body can mark the code as expired; a failure without a body passes false.
            fragment.updateCodeState(true, message == null || message.isEmpty() ? fragment.getString(R.string.errorFailText) : message, result != null && result.isExpired());
            return;
        }
        VerificationCodeInputViewModel viewModel = (VerificationCodeInputViewModel) fragment.viewModel;
        VerificationOpenFrom openFrom = viewModel.openFrom;
        if (openFrom == VerificationOpenFrom.FROM_LOGIN) {
            GetTokenResponseEntity token = viewModel.clientCredentials.token;
            // Without a stored token no login is saved, yet refreshAfterLogin below still runs.
            if (token != null) {
                fragment.userSession.saveLogin(GetTokenResponseKt.toData(token), token.getNick());
            }
            fragment.refreshAfterLogin();
        } else if (openFrom == VerificationOpenFrom.FROM_SECURITY) {
            Bundle bundle = new Bundle();
            // The setup screen gets the enum constant's name as a string, not the enum itself.
            bundle.putString(BundleKeys.KEY_NAVIGATION_TYPE, AccountSecurityVM.AuthAppNavigationType.SETUP_2FA.name());
            // The setup screen sends these as the ticket and its hash (TicketRequestBody).
            bundle.putString(BundleKeys.KEY_DEVICE_ID, result.getTicket());
            bundle.putString(BundleKeys.KEY_LAST_INPUT, result.getConfirmationHash());
            fragment.popBackStack(); // the setup takes this screen's place: its end returns to account security
            BaseFragment.navigate(fragment, R.id.setupAuthAppFragment, bundle, 4);
        } else {
            // Every openFrom other than login and security, null included, just closes the screen.
            fragment.popBackStack();
        }
    }
}
