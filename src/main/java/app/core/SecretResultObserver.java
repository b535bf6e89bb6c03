package app.core;

import com.lanvenor.domain.entities.authDevice.AuthenticatorAppSecretEntity;
import com.lanvenor.eksisozluk.entities.ViewState;

/**
 * The authenticator secret's states: kept as the view model's secret key and posted to the
 * secret state (errorMessage), whose observer draws the key and its QR code. kind names the call
 * site.
 */
public final class SecretResultObserver implements UnaryFunction {
    public final AuthAppSetupViewModel viewModel;
    public final int kind;

    public SecretResultObserver(AuthAppSetupViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ViewState state = (ViewState) value;
        AuthenticatorAppSecretEntity secret = (AuthenticatorAppSecretEntity) state.getData();
        if (secret != null && secret.getSecretKey() != null) {
            viewModel.secretKey = secret.getSecretKey();
        }
        viewModel.errorMessage.setValue(state);
        return UnitValue.INSTANCE;
    }
}
