/*
 * Factory whose get builds one of two view models, chosen by which constructor was used. In state
 * 0 it builds a SessionViewModel from a SessionStateFactory; in state 1 it builds a
 * ClientInfoViewModel from an InstanceFactory. The same provider fields fill different roles in
 * each mode. Every call resolves the providers again and returns a new view model.
 */
package app.core;

import com.lanvenor.eksisozluk.entities.clientInfo.ClientInfoResponseMapper;
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenEntityMapper;

public final class ProviderFactory2 implements Factory {
    /**
     * Its concrete type follows state: get casts it to SessionStateFactory in case 0 and to
     * InstanceFactory otherwise.
     */
    public final Factory delegate;
    /**
     * Only the constructors set this: 1 for the InstanceFactory one and 0 for the
     * SessionStateFactory one. get treats any non-zero value as the client-info case.
     */
    public final int state;
    public final Provider sessionProvider;
    public final Provider optionsProvider;
    public final Provider credentialsProvider;
    public final Provider infoProvider;
    public final Provider tokenProvider;

    public ProviderFactory2(Provider sessionProvider, Provider optionsProvider, Provider credentialsProvider, InstanceFactory instanceFactory, Provider infoProvider, Provider tokenProvider) {
        this.state = 1;
        this.sessionProvider = sessionProvider;
        this.optionsProvider = optionsProvider;
        this.credentialsProvider = credentialsProvider;
        this.delegate = instanceFactory;
        this.infoProvider = infoProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Object get() {
        switch (this.state) {
            case 0:
                SessionState sessionState = (SessionState) ((SessionStateFactory) this.delegate).get();
                AppInfo appInfo = (AppInfo) this.sessionProvider.get();
                SessionViewModel sessionViewModel = new SessionViewModel();
                sessionViewModel.sessionState = sessionState;
                // In this mode optionsProvider supplies AppInfo, credentialsProvider the analytics
                // tracker, infoProvider the repository, and tokenProvider the preferences.
                sessionViewModel.appInfo = (AppInfo) this.optionsProvider.get();
                sessionViewModel.analyticsTracker = (AnalyticsTracker) this.credentialsProvider.get();
                sessionViewModel.sessionRepository = (SessionRepository) this.infoProvider.get();
                sessionViewModel.sessionPreferences = (SessionPreferences) this.tokenProvider.get();
                return sessionViewModel;
            default:
                AppInfo appInfo2 = (AppInfo) this.sessionProvider.get();
                TrustedDeviceChecker trustedDeviceChecker = (TrustedDeviceChecker) this.optionsProvider.get();
                Credentials credentials = (Credentials) this.credentialsProvider.get();
                Object obj = ((InstanceFactory) this.delegate).instance;
                ClientInfoViewModel clientInfoViewModel = new ClientInfoViewModel();
                // The AppInfo from sessionProvider fills three fields at once; appInfo itself is
                // set later from infoProvider.
                clientInfoViewModel.clientAppInfo = clientInfoViewModel.font = clientInfoViewModel.session = appInfo2;
                clientInfoViewModel.trustedDeviceChecker = trustedDeviceChecker;
                clientInfoViewModel.credentials = clientInfoViewModel.fetchClientInfo = credentials;
                new GetTokenEntityMapper();
                // Two separate MutableViewState objects are created, each shared by three fields,
                // so a change made through one alias is seen through the other two.
                clientInfoViewModel.clientInfoState = clientInfoViewModel.state = clientInfoViewModel.versionLiveData = new MutableViewState();
                clientInfoViewModel.tokenState = clientInfoViewModel.liveData = clientInfoViewModel.loginLiveData = new MutableViewState();
                clientInfoViewModel.clientInfoMapper = clientInfoViewModel.clientInfoRepository = new ClientInfoResponseMapper();
                // initialize is called before appInfo and analyticsTracker are assigned from
                // infoProvider and tokenProvider, so moving it later would change what state it
                // sees.
                clientInfoViewModel.initialize();
                clientInfoViewModel.appInfo = (AppInfo) this.infoProvider.get();
                clientInfoViewModel.analyticsTracker = (AnalyticsTracker) this.tokenProvider.get();
                return clientInfoViewModel;
        }
    }

    public ProviderFactory2(SessionStateFactory sessionStateFactory, Provider sessionProvider, Provider optionsProvider, Provider credentialsProvider, Provider infoProvider, Provider tokenProvider) {
        this.state = 0;
        this.delegate = sessionStateFactory;
        this.sessionProvider = sessionProvider;
        this.optionsProvider = optionsProvider;
        this.credentialsProvider = credentialsProvider;
        this.infoProvider = infoProvider;
        this.tokenProvider = tokenProvider;
    }
}
