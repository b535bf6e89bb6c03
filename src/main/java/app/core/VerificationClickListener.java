/*
 * Click handler for the verification-code screen whose `index` picks one of three actions. Index 0
 * requests a confirmation email: it disables submit, clears the code field, builds a request
 * stream from the view model's stored credentials, subscribes to it, starts the resend timer and
 * calls `showLoading`. Index 1 sends the typed code to `confirmEmailCode` when it is not blank.
 * Any other index pops the back stack.
 */
package app.core;

import kotlin.text.StringsKt;
import android.view.View;

import com.lanvenor.data.entities.mfa.RequestConfirmationEmailMapperKt;
import com.lanvenor.data.entities.mfa.RequestConfirmationEmailRequest;
import com.lanvenor.data.entities.mfa.RequestConfirmationEmailResponse;
import com.lanvenor.eksisozluk.ui.userVerification.codeInput.ConfirmationEmailObserver;
import com.lanvenor.eksisozluk.ui.userVerification.codeInput.VerificationCodeInputFragment;
import com.lanvenor.eksisozluk.ui.userVerification.codeInput.VerificationCodeInputViewModel;
import io.reactivex.Flowable;

public final class VerificationClickListener implements View.OnClickListener {

    public final int index;
    public final VerificationCodeInputFragment fragment;

    public VerificationClickListener(VerificationCodeInputFragment verificationCodeInputFragment, int index) {
        this.index = index;
        this.fragment = verificationCodeInputFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                VerificationCodeInputFragment fragment = this.fragment;
                BindingHolder binding = fragment.binding;
                if (binding == null) {
                    binding = null;
                }
                ((VerificationCodeInputBinding) binding).submitButton.setEnabled(false);
                BindingHolder binding2 = fragment.binding;
                if (binding2 == null) {
                    binding2 = null;
                }
                ((VerificationCodeInputBinding) binding2).codeInputView.getBinding().codeInput.setText("");
                BaseSearchViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    viewModel = null;
                }
                VerificationCodeInputViewModel verificationCodeInputViewModel = (VerificationCodeInputViewModel) viewModel;
                String openFromCode = verificationCodeInputViewModel.getOpenFromCode();
                TrustedDeviceChecker clientCredentials = verificationCodeInputViewModel.clientCredentials;
                Flowable just;
                // The checks run in order: missing token, null access token, empty `deviceId`,
                // then empty `deviceName`. The first one that fails yields a single-message stream
                // and the service is not called.
                if (clientCredentials.token == null) {
                    just = BundleFactory.just("Token not found");
                } else {
                    String accessToken = clientCredentials.token.getAccessToken();
                    if (accessToken == null) {
                        just = BundleFactory.just("Token not found");
                    } else if (clientCredentials.deviceId.length() == 0) {
                        just = BundleFactory.just("Client secret not found");
                    } else if (clientCredentials.deviceName.length() == 0) {
                        just = BundleFactory.just("Client unique ID not found");
                    } else {
                        String deviceId = clientCredentials.deviceId;
                        String deviceName = clientCredentials.deviceName;
                        TokenMapperHolder repository = clientCredentials.repository;
                        repository.getClass();
                        // Sends the access token as a "Bearer " header together with both device
                        // strings. The response passes through `AppUtils2.toResultFromGeneric` and
                        // is then mapped with `RequestConfirmationEmailMapperKt.toEntity`.
                        just = new ObservableMap(repository.service.requestConfirmationEmail("Bearer ".concat(accessToken), deviceId, deviceName, new RequestConfirmationEmailRequest(openFromCode)).flatMap(AppUtils2::toResultFromGeneric), (kotlin.jvm.functions.Function1<RequestConfirmationEmailResponse, Object>) RequestConfirmationEmailMapperKt::toEntity, 0);
                    }
                }
                // Error-message streams and service streams share this subscription and observer,
                // so both outcomes reach the UI the same way.
                verificationCodeInputViewModel.subscribeFlow(just, new ConfirmationEmailObserver(verificationCodeInputViewModel, 1));
                BaseSearchViewModel viewModel2 = fragment.viewModel;
                ((VerificationCodeInputViewModel) viewModel2).startResendTimer();
                fragment.showLoading(false, "", false);
                return;
            case 1:
                VerificationCodeInputFragment fragment2 = this.fragment;
                BindingHolder binding3 = fragment2.binding;

                String inputText = ((VerificationCodeInputBinding) binding3).codeInputView.getInputText();

                // Blank input (empty or only whitespace) does nothing: no loading indicator and no
                // request.
                if (!StringsKt.isBlank(inputText)) {
                    fragment2.showLoading(false, "", false);

                    BaseSearchViewModel viewModel3 = fragment2.viewModel;
                    ((VerificationCodeInputViewModel) viewModel3).confirmEmailCode(inputText);
                    return;
                }
                return;
            default:
                this.fragment.popBackStack();
                return;
        }
    }

}
