/*
 * Provider that builds a new screen state object on every get, choosing what to build by the type
 * given at construction. Types 0 and 1 build billing screens, 2 to 4 connected accounts, user
 * image state and server settings, 5 a paged notification presenter, 6 to 8 device and
 * verification screens, and any other value an entry screen state. The five SourceProviders are
 * read in order, and what each slot holds depends on the type. Each get calls the providers again,
 * and the billing cases also start their network requests before returning.
 */
package app.core;

import retrofit2.Response;
import com.android.billingclient.api.QueryPurchasesParams;
import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.deleteAccountInfo.FollowApprovalInfoResponseData;
import com.lanvenor.data.entities.deleteAccountInfo.FollowApprovalInfoResponseEntityMapper;
import com.lanvenor.data.entities.subscriptionDetail.SubscriptionPageDetailResponseData;
import com.lanvenor.data.entities.subscriptionDetail.SubscriptionPageDetailResponseDataEntityMapper;
import com.lanvenor.eksisozluk.entities.billing.BillingResponseMapper;
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.FollowApprovalInfoEntityResponseMapper;
import com.lanvenor.eksisozluk.entities.general.GeneralResponseMapper;
import com.lanvenor.eksisozluk.entities.subscriptionDetail.SubscriptionPageDetailEntityResponseMapper;
import com.lanvenor.eksisozluk.ui.settings.billing.BillingNewVM;
import com.lanvenor.eksisozluk.ui.settings.billing.BillingOldVM;
import com.lanvenor.eksisozluk.ui.userVerification.codeInput.VerificationCodeInputViewModel;

public final class ViewModelFactory implements Provider {

    public final SourceProvider primaryProvider;
    public final SourceProvider secondaryProvider;
    public final SourceProvider thirdProvider;
    public final SourceProvider fourthProvider;
    public final SourceProvider fifthProvider;

    /**
     * Picks the branch of get; values above 8 and negative values all fall through to the default.
     */
    public final int type;

    public ViewModelFactory(SourceProvider primary, SourceProvider secondary, SourceProvider third, SourceProvider fourth, SourceProvider fifth, int type) {
        this.type = type;
        this.primaryProvider = primary;
        this.secondaryProvider = secondary;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;

    }

    @Override
    public final Object get() {
        // Every case except 5 takes the SessionManager and AnalyticsTracker from the fourth and
        // fifth providers. Case 5 reads them from the third and fourth providers and takes a
        // BuddyRepository from the fifth.
        switch (type) {
            case 0: {
                // Here the first three providers hold the SessionManager, the BillingRepository
                // and the PreferencesLoader.
                SessionManager session = (SessionManager) primaryProvider.get();
                BillingRepository billingRepository = (BillingRepository) secondaryProvider.get();
                PreferencesLoader loader = (PreferencesLoader) thirdProvider.get();
                BillingNewVM viewModel = new BillingNewVM();
                viewModel.session = session;
                viewModel.billingRepository = billingRepository;
                // The data holders, the mapper and the navigation event are all assigned before
                // either execute call, so they exist by the time the requests start.
                viewModel.productsData = new ObservableData();
                viewModel.purchaseData = new ObservableData();
                viewModel.errorData = new ObservableData();
                viewModel.billingResponseMapper = new BillingResponseMapper();
                viewModel.navigationEvent = new EventData();
                viewModel.subscriptionDetailData = new ObservableData();
                viewModel.loadingData = new ObservableData();
                // Purchases are queried for the subs product type, meaning subscriptions.
                viewModel.queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType("subs").build();
                // Anonymous sessions get the guest product list; all others get the list for the
                // session's user name.
                RxCall productsCall = session.isAnonymous() ? billingRepository.getGuestProducts() : billingRepository.getUserProducts(session.getUserName());
                BillingNewCallbacks productsCallback = new BillingNewCallbacks(viewModel, 1);
                // First request: the product result is mapped through BillingNewCallbacks kind 1
                // and handed to execute together with kind 2.
                viewModel.execute(productsCall.map(new RxFunction(productsCallback, 10)), new BillingNewCallbacks(viewModel, 2));
                SubscriptionPageDetailEntityResponseMapper mapper = new SubscriptionPageDetailEntityResponseMapper();
                // The subscription page detail is fetched through the loader's remote data source
                // API rather than through the billing repository.
                RemoteDataSource remote = loader.remoteDataSource;
                SubscriptionPageDetailResponseDataEntityMapper dataMapper = new SubscriptionPageDetailResponseDataEntityMapper();
                // Second request: the raw Retrofit response passes through the ResponseChecker,
                // then the data mapper inside MappedRxCall, then the entity mapper. The result
                // goes to execute with BillingNewCallbacks kind 0.
                RxCall<Response<GenericResponse<SubscriptionPageDetailResponseData>>> detailCall = remote.api.getSubscriptionPageDetail();
                ResponseChecker checker = new ResponseChecker(remote, 13);
                RxCall checkedCall = detailCall.map(new FunctionAdapter(1, checker));
                MapperFunction mapperFunction = new MapperFunction(dataMapper, 8);
                FunctionAdapter dataFunction = new FunctionAdapter(2, mapperFunction);
                RxCall mappedCall = new MappedRxCall(checkedCall, dataFunction, 0);
                ResponseMapperFunction responseMapper = new ResponseMapperFunction(mapper, 4);
                viewModel.execute(mappedCall.map(new RxFunction(responseMapper, 9)), new BillingNewCallbacks(viewModel, 0));
                // sessionManager and analyticsTracker are assigned only after both requests have
                // been started.
                viewModel.sessionManager = (SessionManager) fourthProvider.get();
                viewModel.analyticsTracker = (AnalyticsTracker) fifthProvider.get();
                return viewModel;
            }

            // Same build as case 0 for the older billing screen, with follow approval info in
            // place of the subscription page detail and BillingOldCallbacks as the handlers.
            case 1: {
                SessionManager session = (SessionManager) primaryProvider.get();
                BillingRepository billingRepository = (BillingRepository) secondaryProvider.get();
                PreferencesLoader loader = (PreferencesLoader) thirdProvider.get();
                BillingOldVM viewModel = new BillingOldVM();
                viewModel.session = session;
                viewModel.billingRepository = billingRepository;
                viewModel.productsData = new ObservableData();
                viewModel.purchaseData = new ObservableData();
                viewModel.errorData = new ObservableData();
                viewModel.billingResponseMapper = new BillingResponseMapper();
                viewModel.navigationEvent = new EventData();
                viewModel.followApprovalData = new ObservableData();
                viewModel.queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType("subs").build();
                // Products follow the same guest-or-user choice as in case 0.
                RxCall productsCall = session.isAnonymous() ? billingRepository.getGuestProducts() : billingRepository.getUserProducts(session.getUserName());
                BillingOldCallbacks productsCallback = new BillingOldCallbacks(viewModel, 1);
                viewModel.execute(productsCall.map(new RxFunction(productsCallback, 13)), new BillingOldCallbacks(viewModel, 2));
                FollowApprovalInfoEntityResponseMapper mapper = new FollowApprovalInfoEntityResponseMapper();
                RemoteDataSource remote = loader.remoteDataSource;
                FollowApprovalInfoResponseEntityMapper dataMapper = new FollowApprovalInfoResponseEntityMapper();
                // The follow approval request runs through the same check, data mapping and entity
                // mapping stages before reaching BillingOldCallbacks kind 0.
                RxCall<Response<GenericResponse<FollowApprovalInfoResponseData>>> followCall = remote.api.getFollowApprovalInfo();
                ResponseChecker checker = new ResponseChecker(remote, 0);
                RxCall checkedCall = followCall.map(new CheckedFunction(checker, 22));
                DataMapperFunction mapperFunction = new DataMapperFunction(dataMapper, 0);
                FunctionAdapter dataFunction = new FunctionAdapter(3, mapperFunction);
                RxCall mappedCall = new MappedRxCall(checkedCall, dataFunction, 0);
                EntityMapperFunction responseMapper = new EntityMapperFunction(mapper, 0);
                viewModel.execute(mappedCall.map(new RxFunction(responseMapper, 12)), new BillingOldCallbacks(viewModel, 0));
                viewModel.sessionManager = (SessionManager) fourthProvider.get();
                viewModel.analyticsTracker = (AnalyticsTracker) fifthProvider.get();
                return viewModel;
            }

            case 2: {
                // Unlike the billing cases, the first provider holds the PreferencesLoader and the
                // second holds the SessionManager.
                PreferencesLoader loader = (PreferencesLoader) primaryProvider.get();
                SessionManager session = (SessionManager) secondaryProvider.get();
                BuddyRepository buddyRepository = (BuddyRepository) thirdProvider.get();
                // The view model gets its dependencies through its constructor; only the two
                // shared fields are set afterward.
                BaseViewModel viewModel = new ConnectedAccountsViewModel(loader, session, buddyRepository);
                viewModel.sessionManager = (SessionManager) fourthProvider.get();
                viewModel.analyticsTracker = (AnalyticsTracker) fifthProvider.get();
                return viewModel;
            }

            case 3: {
                BuddyRepository buddyRepository = (BuddyRepository) primaryProvider.get();
                EntryDataSource entryDataSource = (EntryDataSource) secondaryProvider.get();
                ServerUrls serverUrls = (ServerUrls) thirdProvider.get();
                UserImageState state = new UserImageState();
                state.buddyRepository = buddyRepository;
                state.entryDataSource = entryDataSource;
                // The state starts with selectedIndex -1, an empty query and a fresh action event.
                state.selectedIndex = -1;
                state.actionEvent = new EventData();
                state.query = "";
                state.sessionManager = (SessionManager) fourthProvider.get();
                state.analyticsTracker = (AnalyticsTracker) fifthProvider.get();
                return state;
            }

            case 4: {
                SessionManager session = (SessionManager) primaryProvider.get();
                com.google.gson.a gson = (com.google.gson.a) secondaryProvider.get();
                ServerUrls serverUrls = (ServerUrls) thirdProvider.get();
                // Server settings state holds the session, the object from the second provider and
                // the ServerUrls, plus a fresh settings data holder.
                ServerSettingsViewModel viewModel = new ServerSettingsViewModel();
                viewModel.session = session;
                viewModel.gson = gson;
                viewModel.serverUrls = serverUrls;
                viewModel.settingsData = new ObservableData();
                viewModel.sessionManager = (SessionManager) fourthProvider.get();
                viewModel.analyticsTracker = (AnalyticsTracker) fifthProvider.get();
                return viewModel;
            }

            case 5: {
                SessionManager session = (SessionManager) primaryProvider.get();
                TopicRepository topicRepository = (TopicRepository) secondaryProvider.get();
                // The presenter takes the session first; its remaining services are read only
                // after the paged list is built.
                Presenter presenter = new Presenter();
                presenter.session = session;
                // Kind 3: the holder's sources are NotificationPage (the user's notifications).
                TopicStateHolder sourceFactory = new TopicStateHolder(3);
                sourceFactory.repository = topicRepository;
                // The holder shares the presenter's disposables container and starts at page 1.
                sourceFactory.disposables = presenter.disposables;
                sourceFactory.page = 1;
                presenter.sourceFactory = sourceFactory;
                // The same holder serves both as the paging source factory and as the topic state
                // holder.
                presenter.topicStateHolder = sourceFactory;
                androidx.paging.PagedList.Config config = PagingDefaults.pageConfig;
                // A missing shared page config aborts before the LiveData is built and before
                // providers three to five are read.
                if (config == null) {
                    throw new IllegalArgumentException("PagedList.Config must be provided");
                }
                // The paged list is a LiveData built from the holder with the shared config.
                presenter.pagedList = new androidx.paging.LivePagedListBuilder(sourceFactory, config).build();
                presenter.sessionManager = (SessionManager) thirdProvider.get();
                presenter.analyticsTracker = (AnalyticsTracker) fourthProvider.get();
                presenter.buddyRepository = (BuddyRepository) fifthProvider.get();
                return presenter;
            }

            // Cases 6 to 8 differ only in the view model class; each gets the session, the
            // TrustedDeviceChecker and the TokenStore through its constructor.
            case 6: {
                SessionManager session = (SessionManager) primaryProvider.get();
                TrustedDeviceChecker checker = (TrustedDeviceChecker) secondaryProvider.get();
                TokenStore tokenStore = (TokenStore) thirdProvider.get();
                BaseViewModel viewModel = new AuthAppSetupViewModel(session, checker, tokenStore);
                viewModel.sessionManager = (SessionManager) fourthProvider.get();
                viewModel.analyticsTracker = (AnalyticsTracker) fifthProvider.get();
                return viewModel;
            }

            case 7: {
                SessionManager session = (SessionManager) primaryProvider.get();
                TrustedDeviceChecker checker = (TrustedDeviceChecker) secondaryProvider.get();
                TokenStore tokenStore = (TokenStore) thirdProvider.get();
                BaseViewModel viewModel = new TrustedDeviceViewModel(session, checker, tokenStore);
                viewModel.sessionManager = (SessionManager) fourthProvider.get();
                viewModel.analyticsTracker = (AnalyticsTracker) fifthProvider.get();
                return viewModel;
            }

            case 8: {
                SessionManager session = (SessionManager) primaryProvider.get();
                TrustedDeviceChecker checker = (TrustedDeviceChecker) secondaryProvider.get();
                TokenStore tokenStore = (TokenStore) thirdProvider.get();
                BaseViewModel viewModel = new VerificationCodeInputViewModel(session, checker, tokenStore);
                viewModel.sessionManager = (SessionManager) fourthProvider.get();
                viewModel.analyticsTracker = (AnalyticsTracker) fifthProvider.get();
                return viewModel;
            }

            // Fallback for every other type: an entry screen state with its own
            // GeneralResponseMapper and fresh result, error and message events.
            default: {
                SessionManager session = (SessionManager) primaryProvider.get();
                ScreenDataSource screenDataSource = (ScreenDataSource) secondaryProvider.get();
                BuddyRepository buddyRepository = (BuddyRepository) thirdProvider.get();
                EntryScreenState state = new EntryScreenState();
                state.screenDataSource = screenDataSource;
                state.buddyRepository = buddyRepository;
                state.generalResponseMapper = new GeneralResponseMapper();
                state.resultEvent = new EventData();
                state.errorEvent = new EventData();
                state.messageEvent = new EventData();
                state.sessionManager = (SessionManager) fourthProvider.get();
                state.analyticsTracker = (AnalyticsTracker) fifthProvider.get();
                return state;
            }
        }
    }
}
