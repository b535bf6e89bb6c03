package app.core;

import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.data.entities.mfa.EnableDisableEmailSecurityResponseBody;
import com.lanvenor.domain.entities.mfa.ConfirmEmailEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.userVerification.codeInput.ConfirmEmailCodeObserver;
import com.lanvenor.eksisozluk.ui.userVerification.codeInput.VerificationCodeInputViewModel;
import com.lanvenor.eksisozluk.ui.userVerification.codeInput.VerificationOpenFrom;

import io.reactivex.Flowable;

/**
 * The code check's states. A confirmed code from the security screen then turns e-mail
 * confirmation on or off with the answer's ticket, and ConfirmEmailCodeObserver (0 on, 1 off)
 * posts the check once that has succeeded; every other state goes to confirmEmailState as it is.
 */
public final class ConfirmCodeResultHandler implements UnaryFunction {
    public final VerificationCodeInputViewModel viewModel;
    public final int kind;

    public ConfirmCodeResultHandler(VerificationCodeInputViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ViewState state = (ViewState) value;
        VerificationOpenFrom openFrom = viewModel.openFrom;
        boolean toggle = openFrom == VerificationOpenFrom.FROM_SECURITY_ENABLE_EMAIL || openFrom == VerificationOpenFrom.FROM_SECURITY_DISABLE_EMAIL;
        ConfirmEmailEntity result = (ConfirmEmailEntity) state.getData();
        if (!toggle || state.getStatus() != ViewStatus.SUCCESS || result == null || !result.isSuccess()) {
            viewModel.confirmEmailState.setValue(state);
            return UnitValue.INSTANCE;
        }
        TrustedDeviceChecker credentials = viewModel.clientCredentials;
        EnableDisableEmailSecurityResponseBody body = new EnableDisableEmailSecurityResponseBody(result.getTicket(), result.getConfirmationHash());
        boolean enable = openFrom == VerificationOpenFrom.FROM_SECURITY_ENABLE_EMAIL;
        Flowable<GeneralResponseData> request = enable
                ? credentials.repository.service.setupEmailConfirmation(credentials.deviceName, body)
                : credentials.repository.service.disableEmailConfirmation(credentials.deviceName, body);
        // A general answer that is not a success counts as a failed request.
        Flowable checked = request.flatMap(answer -> Boolean.TRUE.equals(answer.getSuccess()) ? Flowable.just(answer) : Flowable.error(new Throwable(answer.getMessage())));
        viewModel.subscribeFlow(checked, new ConfirmEmailCodeObserver(viewModel, state, enable ? 0 : 1));
        return UnitValue.INSTANCE;
    }
}
