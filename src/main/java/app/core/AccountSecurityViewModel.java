package app.core;

import com.lanvenor.eksisozluk.ui.userVerification.accountSecurity.SecurityStatusObserver;
import io.reactivex.Flowable;

/**
 * The trusted-device request starts in the constructor. It is issued once per view model instance,
 * and its results go to SecurityStatusObserver.
 */
public final class AccountSecurityViewModel extends BaseSearchViewModel {
    public final EventLiveData deviceActions;
    public final EventLiveData deviceResults;
    public final kotlinx.coroutines.flow.g deletionFlow;
    public final ArgumentBuilder deletionState;
    public final AccountSecurityRepository repository;
    public final MutableViewState pendingRequests = new MutableViewState();
    /**
     * Each shared flow is wrapped in its own ArgumentBuilder, built from the flow declared just
     * before it.
     */
    public final kotlinx.coroutines.flow.g trustedDevicesFlow = SharedFlows.create(1, 6);
    public final ArgumentBuilder trustedDevicesState = new ArgumentBuilder(this.trustedDevicesFlow, 14);

    public AccountSecurityViewModel(TrustedDeviceChecker trustedDeviceChecker, AccountSecurityRepository repository) {
        this.repository = repository;
        this.deviceActions = new EventLiveData();
        this.deviceResults = new EventLiveData();
        this.deletionFlow = SharedFlows.create(1, 6);
        this.deletionState = new ArgumentBuilder(this.deletionFlow, 14);
        TokenMapperHolder tokenMapperHolder = trustedDeviceChecker.repository;
        Flowable source = tokenMapperHolder.service.getTrustedDeviceProperty();
        TokenMapperFunction tokenMapperFunction = new TokenMapperFunction(tokenMapperHolder, 0);
        TaskCallbackDispatcher taskCallbackDispatcher = new TaskCallbackDispatcher(tokenMapperFunction, 8);
        Flowable mapped = source.map(taskCallbackDispatcher);
        IndexedMapper indexedMapper = new IndexedMapper(9);
        TaskCallbackDispatcher taskCallbackDispatcher2 = new TaskCallbackDispatcher(indexedMapper, 14);
        // The property is mapped twice, first through the token mapper and then through
        // IndexedMapper(9), before subscribing.
        subscribeFlow(new Bt(mapped, taskCallbackDispatcher2, 0), new SecurityStatusObserver(this));
    }
}
