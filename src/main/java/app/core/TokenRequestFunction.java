/*
 * Two-mode function for the anonymous-token flow of ClientInfoViewModel. Mode 0 takes a server
 * time, builds request parameters from the session and requestKey, and calls getAnonymousToken. It
 * returns that stream after a success mapper and an error wrapper. Any other mode takes the
 * resulting ViewState and publishes it on tokenState. When that state carries data, it saves the
 * token, passing the same requestKey to saveToken.
 */
package app.core;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.loginToken.GetTokenResponseData;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse;

import java.util.HashMap;
import io.reactivex.Flowable;
import retrofit2.Response;

public final class TokenRequestFunction implements UnaryFunction {
    public final int mode;
    public final ClientInfoViewModel owner;
    public final String requestKey;

    public TokenRequestFunction(ClientInfoViewModel owner, String requestKey, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.requestKey = requestKey;
    }

    @Override
    public final Object invoke(Object input) {
        String requestKey = this.requestKey;
        ClientInfoViewModel owner = this.owner;
        switch (this.mode) {
            case 0: {
                // The input must be a Double; any other type fails the cast with
                // ClassCastException.
                Double travelSec = (Double) input;
                String prefs = Constants.prefsName;
                HashMap params = Constants.buildRequestParams(owner.session, travelSec, requestKey);
                TokenMapperHolder tokenMapperHolder = owner.trustedDeviceChecker.repository;
                Flowable<Response<GenericResponse<GetTokenResponseData>>> stage =
                        tokenMapperHolder.service.getAnonymousToken(params);
                TokenMapperFunction successMapper =
                        new TokenMapperFunction(tokenMapperHolder, 2);
                // Each response passes through TaskCallbackDispatcher 6, which wraps
                // TokenMapperFunction 2.
                Flowable accumulated = ((Flowable) stage).flatMap(new TaskCallbackDispatcher(successMapper, 6));
                TokenMapperFunction errorMapper =
                        new TokenMapperFunction(tokenMapperHolder, 3);
                TaskCallbackDispatcher onError = new TaskCallbackDispatcher(errorMapper, 7);
                // The getClass call throws NullPointerException if flatMap gave null, before the
                // wrapper is built.
                accumulated.getClass();
                // successMapper is chained first, then onError is wrapped around that result
                // through ObservableMap.
                return new ObservableMap(accumulated, onError, 0);
            }
            default: {
                ViewState viewState = (ViewState) input;
                // Every state is published, including ones without data, and before any token is
                // saved.
                owner.tokenState.setValue(viewState);
                if (viewState.getData() != null) {
                    // The data must be a GetTokenResponse, or the cast throws.
                    GetTokenResponse payload = (GetTokenResponse) viewState.getData();
                    owner.session.saveToken(payload, requestKey);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
