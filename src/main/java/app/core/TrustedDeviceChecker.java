package app.core;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.mfa.IsTrustedDeviceRequest;
import com.lanvenor.data.entities.mfa.IsTrustedDeviceResponse;
import com.lanvenor.domain.entities.token.GetTokenResponseEntity;
import io.reactivex.Flowable;
import retrofit2.Response;

public final class TrustedDeviceChecker {
    public final kotlinx.coroutines.flow.h stateFlow;
    public final TokenMapperHolder repository;
    public String deviceId = "";
    public String deviceName = "";
    public GetTokenResponseEntity token;

    public TrustedDeviceChecker(TokenMapperHolder repository) {
        this.repository = repository;
        // The state flow starts out holding null.
        this.stateFlow = ZipSupport.toStateFlow(null);
    }

    public final ObservableMap checkTrustedDevice(String deviceId) {
        TokenMapperHolder repository = this.repository;
        // getClass() here only forces a NullPointerException when the repository is null, before
        // any request is built.
        repository.getClass();
        IsTrustedDeviceRequest isTrustedDeviceRequest = new IsTrustedDeviceRequest(deviceId);
        Flowable<Response<GenericResponse<IsTrustedDeviceResponse>>> response = repository.service.isTrustedDevice(isTrustedDeviceRequest);
        TokenMapperFunction tokenMapperFunction = new TokenMapperFunction(repository, 1);
        // The wrapped service response is mapped through TokenMapperFunction, and
        // MultiTaskCallback with ErrorMapper is attached to the result.
        Flowable mapped = response.map(new TaskCallbackDispatcher(tokenMapperFunction, 5));
        ErrorMapper errorMapper = new ErrorMapper(7);
        MultiTaskCallback multiTaskCallback = new MultiTaskCallback(12, errorMapper);
        mapped.getClass();
        return new ObservableMap(mapped, multiTaskCallback, 0);
    }
}
