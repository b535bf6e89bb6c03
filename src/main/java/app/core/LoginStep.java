package app.core;

import com.lanvenor.domain.entities.general.GeneralResponseEntity;
import com.lanvenor.domain.entities.token.GetTokenResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;

import kotlin.Unit;

/**
 * The sign-in steps of FacebookLoginPresenter: 0 maps a nick check's answer to the UI's
 * GeneralResponse, 1 a login's token to the UI's GetTokenResponse, 2 publishes the nick check's
 * answer (loginMapper), 3 publishes a failed login (externalLoginMapper).
 */
public final class LoginStep implements UnaryFunction {
    public final FacebookLoginPresenter presenter;
    public final int kind;

    public LoginStep(FacebookLoginPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return presenter.tokenMapper.Flowable((GeneralResponseEntity) value);
            case 1:
                return presenter.responseMapper.Flowable((GetTokenResponseEntity) value);
            case 2:
                presenter.loginMapper.setValue(value);
                return Unit.INSTANCE;
            default: {
                String message = ((Throwable) value).getMessage();
                presenter.externalLoginMapper.setValue(ViewState.Companion.error(message != null ? AccessTokenManager.sanitize(message) : "hata"));
                return Unit.INSTANCE;
            }
        }
    }
}
