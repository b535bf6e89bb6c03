/*
 * Holds the state of the email verification code screen: the confirmation token and hash from the
 * last email response, the screen it was opened from, and two timer jobs. confirmEmailCode sends
 * the user's code with the stored token and hash and a one-letter source code, and passes the
 * result to ConfirmCodeResultHandler. The observers in this package fill the token and hash and
 * replace verificationTimerJob, startResendTimer manages resendTimerJob, and onCleared cancels
 * both jobs.
 */
package com.lanvenor.eksisozluk.ui.userVerification.codeInput;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import app.core.BaseSearchViewModel;
import kotlinx.coroutines.Job;
import app.core.BundleFactory;
import app.core.ConfirmCodeResultHandler;
import app.core.EventLiveData;
import app.core.MapperAdapter;
import app.core.MultiTaskCallback;
import app.core.MutableViewState;
import app.core.ObservableMap;
import app.core.ResultMapper;
import app.core.SessionManager;
import app.core.TokenMapperFunction;
import app.core.TokenMapperHolder;
import app.core.TrustedDeviceChecker;
import app.core.AccountSecurityRepository;
import app.core.AppUtils2;
import com.lanvenor.data.entities.mfa.ConfirmEmailMapperKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.mfa.ConfirmEmailRequest;
import com.lanvenor.data.entities.mfa.ConfirmEmailResponseData;
import com.lanvenor.domain.entities.token.GetTokenResponseEntity;
import io.reactivex.Flowable;
import retrofit2.Response;

public final class VerificationCodeInputViewModel extends BaseSearchViewModel {

    public final SessionManager authRepository;
    /**
     * Supplies the access token, device id and device name that confirmEmailCode checks before
     * calling the service.
     */
    public final TrustedDeviceChecker clientCredentials;
    public final AccountSecurityRepository config;
    /**
     * Both start as "" and are replaced only by a response with a non-blank token, so a code sent
     * before such a response goes out with empty values.
     */
    public String confirmationHash;
    public String confirmationToken;
    public final MutableViewState confirmEmailState;
    public final MutableViewState emailConfirmState;
    public final EventLiveData resendEnabledState;
    public boolean resendEnabled;
    public final MutableViewState resendState;
    public Job resendTimerJob;
    public final MutableViewState requestState;
    public final MutableViewState code;

    /**
     * Defaults to FROM_LOGIN; getOpenFromCode turns it into the code sent with the confirmation.
     */
    public VerificationOpenFrom openFrom;
    /**
     * Each replacement in the observers cancels the old job first.
     */
    public Job verificationTimerJob;

    public VerificationCodeInputViewModel(SessionManager authRepository, TrustedDeviceChecker clientCredentials, AccountSecurityRepository config) {
        this.authRepository = authRepository;
        this.clientCredentials = clientCredentials;
        this.config = config;
        this.openFrom = VerificationOpenFrom.FROM_LOGIN;
        this.code = new MutableViewState();
        this.resendEnabledState = new EventLiveData();
        this.confirmationToken = "";
        this.confirmationHash = "";
        this.emailConfirmState = new MutableViewState();
        this.confirmEmailState = new MutableViewState();
        this.resendState = new MutableViewState();
        this.requestState = new MutableViewState();
    }

    /**
     * Both timer jobs are cancelled and cleared before the base cleanup, so no countdown keeps
     * running for a cleared view model.
     */
    @Override
    public final void onCleared() {
        Job activeJob = this.verificationTimerJob;
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        Job activeJob2 = this.resendTimerJob;
        if (activeJob2 != null) {
            activeJob2.cancel(null);
        }
        this.verificationTimerJob = null;
        this.resendTimerJob = null;
        super.onCleared();
    }

    /**
     * str is the code the user typed. The checks run in order, and the first value that fails
     * becomes an error Flowable with no service call: a missing token object, a null access token,
     * an empty deviceId, then an empty deviceName. Otherwise the service is called with a Bearer
     * header and the request built from the token, the hash, the code and the source code. Either
     * way the same handler subscribes, so a failed check and a service result both reach
     * ConfirmCodeResultHandler.
     */
    public final void confirmEmailCode(String str) {
        Flowable observable;
        String openFromCode = getOpenFromCode();
        String str2 = this.confirmationToken;
        String str3 = this.confirmationHash;
        TrustedDeviceChecker trustedDeviceChecker = this.clientCredentials;
        GetTokenResponseEntity getTokenResponseEntity = trustedDeviceChecker.token;
        if (getTokenResponseEntity == null) {
            observable = BundleFactory.error("Token not found");
        } else {
            String accessToken = getTokenResponseEntity.getAccessToken();
            if (accessToken == null) {
                observable = BundleFactory.error("Token not found");
            } else if (trustedDeviceChecker.deviceId.length() == 0) {
                observable = BundleFactory.error("Client secret not found");
            } else if (trustedDeviceChecker.deviceName.length() == 0) {
                observable = BundleFactory.error("Client unique ID not found");
            } else {
                String str4 = trustedDeviceChecker.deviceId;
                String str5 = trustedDeviceChecker.deviceName;
                TokenMapperHolder tokenMapperHolder = trustedDeviceChecker.repository;
                Flowable<Response<GenericResponse<ConfirmEmailResponseData>>> confirmEmail = tokenMapperHolder.service.confirmEmail("Bearer " + accessToken, str4, str5, new ConfirmEmailRequest(str2, str3, str, openFromCode));
                // The answer is checked (AppUtils2) and mapped to the entity.
                Flowable mapped = confirmEmail.flatMap(AppUtils2::toResultFromGeneric);
                observable = new ObservableMap(mapped, (kotlin.jvm.functions.Function1<ConfirmEmailResponseData, Object>) ConfirmEmailMapperKt::toEntity, 0);
            }
        }
        subscribeFlow(observable, new ConfirmCodeResultHandler(this, 0));
    }

    /**
     * Worked mapping: FROM_LOGIN gives "l", FROM_SECURITY_ENABLE_EMAIL "m" and FROM_SECURITY "e";
     * FROM_SECURITY_DISABLE_EMAIL, or a null openFrom, falls through to "s".
     */
    public final String getOpenFromCode() {
        VerificationOpenFrom verificationOpenFrom = this.openFrom;
        if (verificationOpenFrom == VerificationOpenFrom.FROM_LOGIN) {
            return "l";
        }
        if (verificationOpenFrom == VerificationOpenFrom.FROM_SECURITY_ENABLE_EMAIL) {
            return "m";
        }
        return verificationOpenFrom == VerificationOpenFrom.FROM_SECURITY ? "e" : "s";
    }

    /**
     * Sets resendEnabledState to false, then launches resendAfterDelay on Dispatchers.Default. The
     * old job is cancelled first, so repeated calls never leave two timers running.
     */
    public final void startResendTimer() {
        Job activeJob = this.resendTimerJob;
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        this.resendEnabledState.setValue(Boolean.FALSE);
        this.resendTimerJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> ResendAfterDelayKt.resendAfterDelay(this, continuation));
    }
}
