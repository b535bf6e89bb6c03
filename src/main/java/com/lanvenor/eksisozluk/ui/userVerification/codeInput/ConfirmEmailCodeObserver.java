/*
 * Handles the result of a code confirmation for VerificationCodeInputViewModel. The id picks which
 * coroutine runs on success, and on success the state captured at construction, not the incoming
 * one, is published to confirmEmailState.
 */
package com.lanvenor.eksisozluk.ui.userVerification.codeInput;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.core.UnaryFunction;
import app.core.UnitValue;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

public final class ConfirmEmailCodeObserver implements UnaryFunction {

    /**
     * 0 runs confirmEmailSuccess on success; any other value runs confirmEmailFailure.
     */
    public final int id;
    public final VerificationCodeInputViewModel viewModel;
    /**
     * Published on success in place of the incoming state.
     */
    public final ViewState viewState;

    public ConfirmEmailCodeObserver(VerificationCodeInputViewModel verificationCodeInputViewModel, ViewState viewState2, int i) {
        this.id = i;
        this.viewModel = verificationCodeInputViewModel;
        this.viewState = viewState2;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewState viewState2 = this.viewState;
        VerificationCodeInputViewModel verificationCodeInputViewModel = this.viewModel;
        ViewState viewState3 = (ViewState) obj;
        switch (this.id) {
            case 0:
                // Any status other than SUCCESS becomes an error with an empty message, and no
                // coroutine is started.
                if (viewState3.getStatus() != ViewStatus.SUCCESS) {
                    verificationCodeInputViewModel.confirmEmailState.setValue(ViewState.Companion.error(""));
                } else {
                    // The coroutine is launched on Dispatchers.Main in viewModelScope before the
                    // captured state is set, and it is cancelled if the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(verificationCodeInputViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> ConfirmEmailSuccessKt.confirmEmailSuccess(verificationCodeInputViewModel, continuation));
                    verificationCodeInputViewModel.confirmEmailState.setValue(viewState2);
                }
                return UnitValue.INSTANCE;
            default:
                if (viewState3.getStatus() != ViewStatus.SUCCESS) {
                    verificationCodeInputViewModel.confirmEmailState.setValue(ViewState.Companion.error(""));
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(verificationCodeInputViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> ConfirmEmailFailureKt.confirmEmailFailure(verificationCodeInputViewModel, continuation));
                    verificationCodeInputViewModel.confirmEmailState.setValue(viewState2);
                }
                return UnitValue.INSTANCE;
        }
    }
}
