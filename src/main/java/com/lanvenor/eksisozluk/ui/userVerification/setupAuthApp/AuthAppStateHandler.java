/*
 * Turns each result of an authenticator-app request into view model updates, with the branch
 * chosen by the mode fixed at construction. Mode 0 publishes the result on successEvent. On status
 * 0 it saves any token held by accountInfo and then launches enableAuthApp. Every other mode
 * publishes on navigationEvent and, on status 0, launches disableAuthApp on the main dispatcher.
 * Both coroutines run in the view model's scope, so they are cancelled when the view model is
 * cleared.
 */
package com.lanvenor.eksisozluk.ui.userVerification.setupAuthApp;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import app.core.AuthAppSetupViewModel;
import app.core.TrustedDeviceChecker;
import app.core.UnaryFunction;
import app.core.UnitValue;

import com.lanvenor.domain.entities.authDevice.AuthenticatorAppResultEntity;
import com.lanvenor.domain.entities.token.GetTokenResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse;
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponseKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class AuthAppStateHandler implements UnaryFunction {
    public final int mode;
    public final AuthAppSetupViewModel viewModel;

    /**
     * Mode 0 selects the enable path, and any other value selects the disable path, because the
     * switch has only a default branch besides case 0.
     */
    public AuthAppStateHandler(AuthAppSetupViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        UnitValue unit = UnitValue.INSTANCE;
        AuthAppSetupViewModel model = this.viewModel;
        int mode = this.mode;
        // The argument must be a ViewState; anything else throws ClassCastException before either
        // event is touched.
        ViewState state = (ViewState) o;
        switch (mode) {
            case 0:
                {
                    // The event is set before the status check, so observers also see failed and
                    // nonzero-status results; LiveData requires setValue on the main thread.
                    model.successEvent.setValue(state);
                    AuthenticatorAppResultEntity data = (AuthenticatorAppResultEntity) state.getData();
                    if (data != null && data.getStatus() == 0) {
                        // Store the token that came with the setup before continuing
                        TrustedDeviceChecker accountInfo = model.accountInfo;
                        GetTokenResponseEntity token = accountInfo.token;
                        // Without a token the save is skipped, but the enable call still launches.
                        if (token != null) {
                            GetTokenResponse response = GetTokenResponseKt.toData(token);
                            String deviceId = accountInfo.deviceId;
                            model.sessionManager.saveToken(response, deviceId);
                        }
                        // EmptyCoroutineContext adds nothing, so enableAuthApp runs on the scope's
                        // own dispatcher.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EnableAuthAppKt.enableAuthApp(model, continuation));
                    }
                    return unit;
                }
            default:
                {
                    model.navigationEvent.setValue(state);
                    AuthenticatorAppResultEntity data = (AuthenticatorAppResultEntity) state.getData();
                    if (data != null && data.getStatus() == 0) {
                        CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, (launchScope, continuation) -> DisableAuthAppKt.disableAuthApp(model, continuation));
                    }
                    return unit;
                }
        }
    }
}
