package app.core;

import androidx.lifecycle.MutableLiveData;

import com.lanvenor.data.network.ResponseUtils;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.clientInfo.ClientInfoResponse;
import com.lanvenor.eksisozluk.entities.clientInfo.ClientInfoResponseMapper;
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponseKt;
import com.lanvenor.domain.entities.token.GetTokenResponseEntity;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The splash screen's view model. initialize() asks the server's time, signs the client-info
 * request with it and hands the answer to ClientInfoFunction, which stores it, posts the version
 * status (125 forced update, 126 optional update, 127 go on) and then either posts the login state
 * or fetches an anonymous token through fetchToken().
 */
public final class ClientInfoViewModel extends BaseSearchViewModel {
    // Set by the graph (ProviderFactory2); font and session are the names the request functions
    // read the same store under, fetchClientInfo the same source as credentials.
    public AppInfo clientAppInfo;
    public SessionManager font;
    public SessionManager session;
    public TrustedDeviceChecker trustedDeviceChecker;
    public Credentials credentials;
    public Credentials fetchClientInfo;
    public AppInfo appInfo;
    public AnalyticsTracker analyticsTracker;
    public ClientInfoResponseMapper clientInfoMapper;
    public ClientInfoResponseMapper clientInfoRepository;

    /** The version status: the splash screen observes it as state. */
    public MutableViewState clientInfoState;
    public MutableViewState state;
    public MutableViewState versionLiveData;

    /** The login/token state: observed as liveData once the version check let the start go on. */
    public MutableViewState tokenState;
    public MutableViewState liveData;
    public MutableViewState loginLiveData;

    private final CompositeDisposable requests = new CompositeDisposable();

    private Flowable<Double> serverTime() {
        return trustedDeviceChecker.repository.service.getServerTime().map(ResponseUtils::unwrapResponse);
    }

    @SuppressWarnings("unchecked")
    public void initialize() {
        ClientInfoFunction request = new ClientInfoFunction(this, 0);
        ClientInfoFunction mapping = new ClientInfoFunction(this, 1);
        ClientInfoFunction result = new ClientInfoFunction(this, 2);
        requests.add(serverTime()
                .flatMap(time -> (Publisher<Object>) request.invoke(time))
                .flatMap(entity -> (Publisher<ClientInfoResponse>) mapping.invoke(entity))
                .subscribe(info -> result.invoke(new ViewState<>(ViewStatus.SUCCESS, info, null)),
                        error -> result.invoke(new ViewState<ClientInfoResponse>(ViewStatus.ERROR, null, String.valueOf(error.getMessage())))));
    }

    /** Asks a new anonymous token for this device and stores it (TokenRequestFunction) as the app's token. */
    @SuppressWarnings("unchecked")
    public void fetchToken() {
        String deviceId = clientAppInfo.getDeviceId();
        if (deviceId.isEmpty()) {
            deviceId = java.util.UUID.randomUUID().toString();
        }
        TokenRequestFunction request = new TokenRequestFunction(this, deviceId, 0);
        TokenRequestFunction result = new TokenRequestFunction(this, deviceId, 1);
        requests.add(serverTime()
                .flatMap(time -> (Publisher<Object>) request.invoke(time))
                .subscribe(entity -> result.invoke(new ViewState<Object>(ViewStatus.SUCCESS,
                                GetTokenResponseKt.toData((GetTokenResponseEntity) entity), null)),
                        error -> result.invoke(new ViewState<Object>(ViewStatus.ERROR, null, String.valueOf(error.getMessage())))));
    }

    @Override
    public void onCleared() {
        requests.clear();
        super.onCleared();
    }
}
