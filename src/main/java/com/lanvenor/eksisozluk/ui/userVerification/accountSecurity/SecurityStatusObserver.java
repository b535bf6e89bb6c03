/*
 * Forwards every account-security request state to the view model's pendingRequests and, on
 * success, starts three follow-up coroutines.
 */
package com.lanvenor.eksisozluk.ui.userVerification.accountSecurity;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.core.AccountSecurityViewModel;
import app.core.UnaryFunction;
import app.core.UnitValue;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

public final class SecurityStatusObserver implements UnaryFunction {

    public final AccountSecurityViewModel viewModel;

    public SecurityStatusObserver(AccountSecurityViewModel accountSecurityViewModel) {
        this.viewModel = accountSecurityViewModel;
    }

    /**
     * Every state, including errors, is published before the status is checked; only SUCCESS
     * launches the jobs. They run on the main dispatcher in viewModelScope, so they are cancelled
     * when the view model is cleared, and they are independent of one another with no set order.
     * updateThrustDevicesStatus receives this same viewState.
     */
    @Override
    public final Object invoke(Object obj) {
        ViewState viewState = (ViewState) obj;
        AccountSecurityViewModel accountSecurityViewModel2 = this.viewModel;
        accountSecurityViewModel2.pendingRequests.setValue(viewState);
        if (viewState.getStatus() == ViewStatus.SUCCESS) {
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            BuildersKt.launch(ViewModelKt.getViewModelScope(accountSecurityViewModel2), mainDispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> ObserveSecurityStatusFlagChangeKt.observeSecurityStatusFlagChange(accountSecurityViewModel2, continuation));
            BuildersKt.launch(ViewModelKt.getViewModelScope(accountSecurityViewModel2), mainDispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> ObserveSecurityStatusFlagChangeKt.observeDeletionStatusFlagChange(accountSecurityViewModel2, continuation));
            BuildersKt.launch(ViewModelKt.getViewModelScope(accountSecurityViewModel2), mainDispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> UpdateThrustDevicesStatusKt.updateThrustDevicesStatus(viewState, accountSecurityViewModel2, continuation));
        }
        return UnitValue.INSTANCE;
    }
}
