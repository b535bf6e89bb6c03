/*
 * Asks the backend whether a device id is trusted and returns the answer as a mapped stream.
 * checkTrustedDevice wraps the id in a request and calls the repository's service. Each wrapped
 * response is converted through AppUtils2, and the result is mapped to an entity by the MFA
 * mapper. The state flow starts at null.
 */
package app.core;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.mfa.IsTrustedDeviceMapperKt;
import com.lanvenor.data.entities.mfa.IsTrustedDeviceRequest;
import com.lanvenor.data.entities.mfa.IsTrustedDeviceResponse;
import com.lanvenor.domain.entities.token.GetTokenResponseEntity;
import io.reactivex.Flowable;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import retrofit2.Response;

public final class TrustedDeviceChecker {
    public final MutableStateFlow stateFlow;
    public final TokenMapperHolder repository;
    public String deviceId = "";
    public String deviceName = "";
    public GetTokenResponseEntity token;

    public TrustedDeviceChecker(TokenMapperHolder repository) {
        this.repository = repository;
        this.stateFlow = StateFlowKt.MutableStateFlow(null);
    }

    public final ObservableMap checkTrustedDevice(String deviceId) {
        TokenMapperHolder repository = this.repository;
        // Calling getClass makes a null repository throw before any request is built.
        repository.getClass();
        IsTrustedDeviceRequest isTrustedDeviceRequest = new IsTrustedDeviceRequest(deviceId);
        Flowable<Response<GenericResponse<IsTrustedDeviceResponse>>> response = repository.service.isTrustedDevice(isTrustedDeviceRequest);
        // The wrapped service response is checked (AppUtils2), and the answer is mapped to the
        // entity.
        Flowable mapped = response.flatMap(AppUtils2::toResultFromGeneric);
        // This null check on the flat-mapped stream runs before it is wrapped.
        mapped.getClass();
        return new ObservableMap(mapped, (kotlin.jvm.functions.Function1<IsTrustedDeviceResponse, Object>) IsTrustedDeviceMapperKt::toEntity, 0);
    }
}
