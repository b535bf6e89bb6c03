/*
 * Applies the result of a confirmation-email request to VerificationCodeInputViewModel. It
 * publishes the state, stores the confirmation token and hash that confirmEmailCode later sends,
 * and restarts the verification countdown from the response's creation and expiry times. id 0
 * publishes to emailConfirmState; any other id publishes to resendState and, on SUCCESS, also
 * calls startResendTimer.
 */
package com.lanvenor.eksisozluk.ui.userVerification.codeInput;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import app.core.UnaryFunction;
import app.core.UnitValue;

import com.lanvenor.domain.entities.mfa.RequestConfirmationEmailEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

public final class ConfirmationEmailObserver implements UnaryFunction {

    public final int id;
    public final VerificationCodeInputViewModel viewModel;

    public ConfirmationEmailObserver(VerificationCodeInputViewModel verificationCodeInputViewModel, int i) {
        this.id = i;
        this.viewModel = verificationCodeInputViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        VerificationCodeInputViewModel verificationCodeInputViewModel = this.viewModel;
        switch (i) {
            case 0: {
                ViewState viewState = (ViewState) obj;
                viewState.toString();
                verificationCodeInputViewModel.emailConfirmState.setValue(viewState);
                // A state without data stops after being published, and the token, the hash and
                // the timer stay as they were.
                if (viewState.getData() != null) {
                    // A blank token (empty or whitespace only) leaves the stored token, the hash
                    // and the timer untouched. An error carrying the response message, or "" when
                    // there is none, then replaces the state just published.
                    if (!StringsKt.isBlank(((RequestConfirmationEmailEntity) viewState.getData()).getConfirmationToken())) {
                        verificationCodeInputViewModel.confirmationToken = ((RequestConfirmationEmailEntity) viewState.getData()).getConfirmationToken();
                        verificationCodeInputViewModel.confirmationHash = ((RequestConfirmationEmailEntity) viewState.getData()).getConfirmationHash();
                        String creationTime = ((RequestConfirmationEmailEntity) viewState.getData()).getCreationTime();
                        String expireTime = ((RequestConfirmationEmailEntity) viewState.getData()).getExpireTime();
                        // Only one verification timer runs at a time: the previous job is
                        // cancelled before the new one is stored, so a second response restarts
                        // the countdown instead of starting a parallel one.
                        Job verificationTimerJob = verificationCodeInputViewModel.verificationTimerJob;
                        if (verificationTimerJob != null) {
                            verificationTimerJob.cancel(null);
                        }
                        // runVerificationCodeTimer runs on Dispatchers.Default with the raw
                        // creation and expiry strings. The job is kept so that the next response
                        // or onCleared can cancel it.
                        verificationCodeInputViewModel.verificationTimerJob = BuildersKt.launch(ViewModelKt.getViewModelScope(verificationCodeInputViewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> VerificationCodeTimerKt.runVerificationCodeTimer(verificationCodeInputViewModel, creationTime, expireTime, continuation));
                    } else {
                        verificationCodeInputViewModel.emailConfirmState.setValue(ViewState.Companion.error(viewState.getMessage() != null ? viewState.getMessage() : ""));
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ViewState viewState2 = (ViewState) obj;
                viewState2.toString();
                verificationCodeInputViewModel.resendState.setValue(viewState2);
                // Only a successful resend restarts the resend timer; the token handling below
                // then runs exactly as in case 0.
                if (viewState2.getStatus() == ViewStatus.SUCCESS) {
                    verificationCodeInputViewModel.startResendTimer();
                }
                if (viewState2.getData() != null) {
                    if (!StringsKt.isBlank(((RequestConfirmationEmailEntity) viewState2.getData()).getConfirmationToken())) {
                        verificationCodeInputViewModel.confirmationToken = ((RequestConfirmationEmailEntity) viewState2.getData()).getConfirmationToken();
                        verificationCodeInputViewModel.confirmationHash = ((RequestConfirmationEmailEntity) viewState2.getData()).getConfirmationHash();
                        String creationTime = ((RequestConfirmationEmailEntity) viewState2.getData()).getCreationTime();
                        String expireTime = ((RequestConfirmationEmailEntity) viewState2.getData()).getExpireTime();
                        Job verificationTimerJob = verificationCodeInputViewModel.verificationTimerJob;
                        if (verificationTimerJob != null) {
                            verificationTimerJob.cancel(null);
                        }
                        verificationCodeInputViewModel.verificationTimerJob = BuildersKt.launch(ViewModelKt.getViewModelScope(verificationCodeInputViewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> VerificationCodeTimerKt.runVerificationCodeTimer(verificationCodeInputViewModel, creationTime, expireTime, continuation));
                    } else {
                        // Here too the blank-token error goes to emailConfirmState, and
                        // resendState keeps the value set above.
                        verificationCodeInputViewModel.emailConfirmState.setValue(ViewState.Companion.error(viewState2.getMessage() != null ? viewState2.getMessage() : ""));
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
