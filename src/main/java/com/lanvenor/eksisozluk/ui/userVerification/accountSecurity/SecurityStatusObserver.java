package com.lanvenor.eksisozluk.ui.userVerification.accountSecurity;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineDispatcher;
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
     * Every state, including loading and error, is first handed to pendingRequests. Only SUCCESS
     * launches the three follow-up coroutines, all on the main dispatcher in the view model's
     * scope. Other states cause nothing further.
     */
    @Override
    public final Object invoke(Object obj) {
        ViewState viewState = (ViewState) obj;
        AccountSecurityViewModel accountSecurityViewModel2 = this.viewModel;
        accountSecurityViewModel2.pendingRequests.setValue(viewState);
        if (viewState.getStatus() == ViewStatus.SUCCESS) {
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            kotlinx.coroutines.a.c(ViewModelKt.getViewModelScope(accountSecurityViewModel2), mainDispatcher, new AccountSecurityVM$observeSecurityStatusFlagChange$1(accountSecurityViewModel2, null), 2);
            kotlinx.coroutines.a.c(ViewModelKt.getViewModelScope(accountSecurityViewModel2), mainDispatcher, new AccountSecurityVM$observeSecurityStatusFlagChange$2(accountSecurityViewModel2, null), 2);
            kotlinx.coroutines.a.c(ViewModelKt.getViewModelScope(accountSecurityViewModel2), mainDispatcher, new AccountSecurityVM$getThrustDevices$1$1(viewState, accountSecurityViewModel2, null), 2);
        }
        return UnitValue.INSTANCE;
    }
}
