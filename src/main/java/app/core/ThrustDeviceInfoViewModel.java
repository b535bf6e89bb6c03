package app.core;

import android.os.Build;

import com.lanvenor.data.entities.mfa.ThrustClientResponseBody;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.Flowable;
import retrofit2.Response;

/**
 * The "trust this device" screen after a two-factor login: confirming adds the device to the
 * account's trusted devices (POST /v2/mfa/trustclient); the request's states go to
 * deviceInfoEvent, whose observer (MultiFunction 12) finishes the login on success.
 */
public final class ThrustDeviceInfoViewModel extends BaseSearchViewModel {
    public final SessionManager sessionManager;
    public final TrustedDeviceChecker trustedDeviceChecker;
    public final AccountSecurityRepository accountSecurity;
    public final MutableLiveData deviceInfoEvent = new MutableViewState();

    public ThrustDeviceInfoViewModel(SessionManager sessionManager, TrustedDeviceChecker trustedDeviceChecker, AccountSecurityRepository accountSecurity) {
        this.sessionManager = sessionManager;
        this.trustedDeviceChecker = trustedDeviceChecker;
        this.accountSecurity = accountSecurity;
    }

    public final void trustDevice() {
        String clientUniqueId = sessionManager.getDeviceId();
        ThrustClientResponseBody body = new ThrustClientResponseBody(clientUniqueId, "g", AppInfo.userAgent() + " (Android " + Build.VERSION.RELEASE + ")");
        Flowable request = trustedDeviceChecker.repository.service.trustClient(clientUniqueId, body);
        subscribeFlow(request.flatMap(response -> AppUtils2.toResultRaw((Response) response)), value -> {
            deviceInfoEvent.setValue(value);
            return UnitValue.INSTANCE;
        });
    }
}
