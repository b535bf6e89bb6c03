/*
 * Loads the account's security settings as soon as the view model is built, and can remove a
 * trusted device. The constructor takes the service from the checker's repository. Each raw
 * response goes through AppUtils2.toResultFromGeneric, is mapped by toEntity and reaches a
 * SecurityStatusObserver through subscribeFlow. removeDevice takes the same path with a delete
 * call and a CallbackDispatcher. Each shared-flow pair keeps a mutable side for emitting and a
 * read-only view, made with asSharedFlow, for collectors.
 */
package app.core;

import com.lanvenor.data.entities.mfa.DeleteThrustClientResponseBody;
import com.lanvenor.data.entities.mfa.TrustedDeviceInfoMapperKt;
import com.lanvenor.data.entities.mfa.TrustedDeviceInfoResponseData;
import com.lanvenor.data.entities.mfa.TrustedDevicePropertyResponseData;
import com.lanvenor.domain.entities.mfa.ThrustDeviceInfoPropertyEntity;
import com.lanvenor.domain.entities.mfa.TrustedDeviceInfoEntity;
import com.lanvenor.eksisozluk.ui.userVerification.accountSecurity.SecurityStatusObserver;
import io.reactivex.Flowable;
import java.util.ArrayList;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import retrofit2.Response;

public final class AccountSecurityViewModel extends BaseSearchViewModel {
    public final EventLiveData deviceActions;
    public final EventLiveData deviceResults;
    public final MutableSharedFlow<Boolean> deletionFlow;
    public final SharedFlow<Boolean> deletionState;
    public final AccountSecurityRepository repository;
    public final MutableViewState pendingRequests = new MutableViewState();
    /**
     * Replay of 1 with no extra buffer lets a collector that arrives late still get the last
     * value, and BufferOverflow.SUSPEND makes an emitter wait instead of dropping a value.
     */
    public final MutableSharedFlow<Boolean> trustedDevicesFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    public final SharedFlow<Boolean> trustedDevicesState = FlowKt.asSharedFlow(this.trustedDevicesFlow);
    public final TrustedDeviceChecker trustedDeviceChecker;

    public AccountSecurityViewModel(TrustedDeviceChecker trustedDeviceChecker, AccountSecurityRepository repository) {
        this.repository = repository;
        this.trustedDeviceChecker = trustedDeviceChecker;
        this.deviceActions = new EventLiveData();
        this.deviceResults = new EventLiveData();
        // Built with the same settings as trustedDevicesFlow, so deletionState also replays only
        // its most recent value.
        this.deletionFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.deletionState = FlowKt.asSharedFlow(this.deletionFlow);
        // The request goes through the checker's repository and its service, not through the
        // repository passed to this constructor.
        TokenMapperHolder tokenMapperHolder = trustedDeviceChecker.repository;
        Flowable source = tokenMapperHolder.service.getAccountSecurity();
        Flowable mapped = source.flatMap(response -> AppUtils2.toResultFromGeneric((Response) response));
        // The answer is checked first (AppUtils2) and then mapped to the entity, before
        // subscribing.
        subscribeFlow(mapped.map(data -> toEntity((TrustedDevicePropertyResponseData) data)), new SecurityStatusObserver(this));
    }

    /**
     * Copies the two confirmation flags and converts each device response in list order; an empty
     * data list yields an entity with an empty device list.
     */
    public static ThrustDeviceInfoPropertyEntity toEntity(TrustedDevicePropertyResponseData data) {
        ArrayList<TrustedDeviceInfoEntity> devices = new ArrayList<>();
        for (TrustedDeviceInfoResponseData device : data.getData()) {
            devices.add(TrustedDeviceInfoMapperKt.toEntity(device));
        }
        return new ThrustDeviceInfoPropertyEntity(data.isAuthenticatorAppConfirmationEnabled(), data.isEmailConfirmationEnabled(), devices);
    }

    /** Removes a trusted device; CallbackDispatcher 0 posts the result and drops the device from the list. */
    public final void removeDevice(int id) {
        // The numeric id is sent as its decimal string inside the body, together with the
        // checker's deviceName.
        Flowable request = trustedDeviceChecker.repository.service.deleteTrustedClient(trustedDeviceChecker.deviceName, new DeleteThrustClientResponseBody(String.valueOf(id)));
        subscribeFlow(request.flatMap(response -> AppUtils2.toResultRaw((Response) response)), new CallbackDispatcher(0, this, id));
    }
}
