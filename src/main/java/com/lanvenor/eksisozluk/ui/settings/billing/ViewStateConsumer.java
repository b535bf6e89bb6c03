package com.lanvenor.eksisozluk.ui.settings.billing;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.core.BaseSearchViewModel;
import app.core.CoroutineScope2;
import app.core.HashUtils;
import app.core.UnaryFunction;
import app.core.UnitValue;

import com.lanvenor.eksisozluk.entities.ViewState;

/**
 * Result handler for the request sent by postPurchaseInfo. Kind 0 targets BillingNewVM and any
 * other kind BillingOldVM; the value must be a ViewState or the cast throws.
 */
public final class ViewStateConsumer implements UnaryFunction {

    public final int kind;
    public final BaseSearchViewModel viewModel;

    public ViewStateConsumer(BaseSearchViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        UnitValue unit = UnitValue.INSTANCE;
        BaseSearchViewModel viewModel = this.viewModel;
        ViewState state = (ViewState) value;
        switch (this.kind) {
            case 0: {
                final BillingNewVM newViewModel = (BillingNewVM) viewModel;
                CoroutineScope2 scope = HashUtils.viewModelScope(newViewModel);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The state is handed to a coroutine on the main dispatcher rather than applied on
                // the caller's thread.
                kotlinx.coroutines.a.c(scope, Dispatchers.getMain(),
                        new BillingNewVM$postPurchaseInfo$6$1(newViewModel, state, null), 2);
                // The function type requires a return value, so the shared unit instance is
                // returned.
                return unit;
            }
            default: {
                final BillingOldVM oldViewModel = (BillingOldVM) viewModel;
                CoroutineScope2 scope = HashUtils.viewModelScope(oldViewModel);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                kotlinx.coroutines.a.c(scope, Dispatchers.getMain(),
                        new BillingOldVM$postPurchaseInfo$6$1(oldViewModel, state, null), 2);
                return unit;
            }
        }
    }
}
