package app.core;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

import java.util.HashMap;

import io.reactivex.Flowable;
import kotlin.Unit;

/**
 * The Facebook sign-up's two steps around its request: made with (params, viewModel) it sends the
 * sign-up once the server time came (POST v2/account/register/facebook, the answer's token as an
 * entity); made with (viewModel, params) it takes the request's states: a token saves the session
 * under the new nick, and every state goes to the screen (externalLoginMapper).
 */
public final class RegistrationCallback implements UnaryFunction {
    public final HashMap params;
    public final FacebookLoginViewModel viewModel;
    public final boolean request;

    public RegistrationCallback(HashMap params, FacebookLoginViewModel viewModel) {
        this.params = params;
        this.viewModel = viewModel;
        this.request = true;
    }

    public RegistrationCallback(FacebookLoginViewModel viewModel, HashMap params) {
        this.params = params;
        this.viewModel = viewModel;
        this.request = false;
    }

    @Override
    public Object invoke(Object value) {
        if (request) {
            TokenMapperHolder dataSource = viewModel.loginView.repository;
            Flowable answer = dataSource.service.registerWithFacebook(params)
                    .flatMap(it -> (Flowable) new TokenMapperFunction(dataSource, 7).invoke(it));
            return answer.map(it -> new TokenMapperFunction(dataSource, 8).invoke(it));
        }
        ViewState state = (ViewState) value;
        if (state.getStatus() == ViewStatus.SUCCESS && state.getData() != null) {
            viewModel.session.saveLogin((GetTokenResponse) state.getData(), String.valueOf(params.get(Status.nickKey)));
        }
        viewModel.externalLoginMapper.setValue(state);
        return Unit.INSTANCE;
    }
}
