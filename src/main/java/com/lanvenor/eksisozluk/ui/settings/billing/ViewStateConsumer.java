/*
 * Receives each mapped server answer to a posted purchase and applies it to the view model that
 * sent it, with kind 0 for BillingNewVM and any other kind for BillingOldVM. The state is applied
 * in a coroutine in the view model's scope on the main dispatcher, and invoke returns
 * UnitValue.INSTANCE at once.
 */
package com.lanvenor.eksisozluk.ui.settings.billing;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.core.BaseSearchViewModel;
import app.core.UnaryFunction;
import app.core.UnitValue;

import androidx.lifecycle.ViewModelKt;

import com.lanvenor.eksisozluk.entities.ViewState;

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
        // A kind that does not match the view model's class throws ClassCastException at the cast.
        switch (this.kind) {
            case 0: {
                final BillingNewVM newViewModel = (BillingNewVM) viewModel;
                CoroutineScope scope = ViewModelKt.getViewModelScope(newViewModel);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The state is handed to a coroutine on the main dispatcher rather than applied on
                // the caller's thread.
                // The server's answer ends the purchase under way.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, c) -> {
                    // pendingState receives the answer as given, so a success or an error reaches
                    // the screen unchanged.
                    newViewModel.pendingState.setValue(state);
                    newViewModel.purchaseState.setValue(false);
                    return kotlin.Unit.INSTANCE;
                });
                // The value is returned before the coroutine runs, so the state is not yet set
                // when invoke returns.
                return unit;
            }
            default: {
                final BillingOldVM oldViewModel = (BillingOldVM) viewModel;
                CoroutineScope scope = ViewModelKt.getViewModelScope(oldViewModel);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The old view model hands the state to BillingOldVMPostPurchaseInfoState, which
                // decides what to show.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, c) -> {
                    new BillingOldVMPostPurchaseInfoState(oldViewModel, state).invoke();
                    return kotlin.Unit.INSTANCE;
                });
                return unit;
            }
        }
    }
}
