package app.core;

import com.lanvenor.domain.entities.authDevice.AuthenticatorAppResultEntity;
import com.lanvenor.domain.entities.token.GetTokenResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponseKt;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

/**
 * The sign-in code check (ENABLE_2FA, after a login that asked for the authenticator app): a
 * confirmed code (status 0) keeps the login's token in the session; the state goes to successEvent
 * either way, whose observer goes on to the trusted-device check. A finished request lets the next
 * code be sent. kind names the call site.
 */
public final class AuthConfirmCallback implements UnaryFunction {
    public final AuthAppSetupViewModel viewModel;
    public final int kind;

    public AuthConfirmCallback(AuthAppSetupViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ViewState state = (ViewState) value;
        if (state.getStatus() != ViewStatus.LOADING) {
            viewModel.busy = false;
        }
        AuthenticatorAppResultEntity result = (AuthenticatorAppResultEntity) state.getData();
        if (result != null && result.getStatus() == 0) {
            GetTokenResponseEntity token = viewModel.accountInfo.token;
            if (token != null) {
                viewModel.sessionManager.saveLogin(GetTokenResponseKt.toData(token), token.getNick());
            }
        }
        viewModel.successEvent.setValue(state);
        return UnitValue.INSTANCE;
    }
}
