/*
 * Builds the app's object graph by hand and gives Dagger's Android injection a map from each
 * injectable Android class to an injector provider. initialize must run first. It creates the
 * shared objects: AppInfo over the SharedPreferences, the analytics tracker, server URLs, router,
 * push state and SignalR client. It then registers one provider per view model class behind
 * viewModelFactory, and points every injector field read by createInjectorMap at one
 * ScreenInjector provider. View model providers run only when a view model is requested, and reach
 * the API client, databases and repositories through private accessors, some of which cache their
 * result in fields. inject stores a DispatchingAndroidInjector built from those fields on the
 * BaseApplication.
 */
package app.core;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;

import com.lanvenor.data.repository.channels.ChannelListRepositoryImpl;
import com.lanvenor.data.repository.directMessage.DirectMessageRemoteRepositoryImp;
import com.lanvenor.data.repository.generalInfo.GeneralInfoRepository;
import com.lanvenor.data.repository.messages.MessagesRemoteRespository;
import com.lanvenor.data.repository.register.RegisterService;
import com.lanvenor.data.repository.userRepository.UserRepositoryImp;
import com.lanvenor.data.repository.searchRepository.SearchRepositoryImp;
import com.lanvenor.data.repository.writeEntry.WriteEntryRepositoryImpl;
import com.lanvenor.data.repository.writeEntry.savedEntry.SavedEntryDatabase;
import com.lanvenor.eksisozluk.entities.clientInfo.ClientInfoResponseMapper;
import com.lanvenor.data.repository.entryOperation.EntryOperationRepositoryImpl;
import com.lanvenor.data.repository.offline.databases.debe.OfflineDebeDatabase;
import com.lanvenor.data.repository.offline.databases.entry.OfflineEntryDatabase;
import com.lanvenor.data.repository.offline.databases.entryOperation.OfflineEntryReactionDatabase;
import com.lanvenor.data.repository.offline.remote.OfflineEntryRepository;
import com.lanvenor.data.repository.billing.BillingOperationRepositoryImp;
import com.lanvenor.data.repository.eksiEntryListRepository.EksiEntryListRepository;
import com.lanvenor.eksisozluk.entities.user.UserProperityEntityMapper;
import com.lanvenor.eksisozluk.ui.settings.billing.BillingNewVM;
import com.lanvenor.eksisozluk.ui.settings.billing.BillingOldVM;
import com.lanvenor.eksisozluk.ui.settings.billing.BillingVMBase;
import com.lanvenor.eksisozluk.ui.userVerification.codeInput.VerificationCodeInputViewModel;
import com.lanvenor.domain.usecases.entryOperation.EntryOperationUseCase;
import com.lanvenor.domain.usecases.entryOperation.OfflineOperationHandler;
import com.lanvenor.eksisozluk.entities.general.GeneralResponseMapper;
import com.lanvenor.eksisozluk.ui.userImageList.UserImageListViewModelFactory;
import com.lanvenor.eksisozluk.ui.writeEntry.WriteEntryVM;
import com.lanvenor.eksisozluk.BaseApplication;
import com.lanvenor.eksisozluk.entities.search.AutoCompleteListMapper;
import com.lanvenor.eksisozluk.notifications.NotificationService;
import com.lanvenor.eksisozluk.ui.archiveMessages.MessagesArchiveFragment;
import com.lanvenor.eksisozluk.ui.badgeSort.BadgeSortFragment;
import com.lanvenor.eksisozluk.ui.basicEntryList.BasicEntryListFragment;
import com.lanvenor.eksisozluk.ui.common.dialogs.favList.FavListBottomSheetDialog;
import com.lanvenor.eksisozluk.ui.common.dialogs.forceLoginBottomSheet.ForceLoginBottomSheetDialog;
import com.lanvenor.eksisozluk.ui.directMessageNormalAdapter.DirectMessageNormalFragment;
import com.lanvenor.eksisozluk.ui.entryDetail.EntryDetailFragment;
import com.lanvenor.eksisozluk.ui.entryList.EntryListFragment;
import com.lanvenor.eksisozluk.ui.followTopic.followBase.FollowTopicBaseFragment;
import com.lanvenor.eksisozluk.ui.imageViewerActivity.ImageViewerActivity;
import com.lanvenor.eksisozluk.ui.imageViewerActivity.ImageViewerNewApiActivity;
import com.lanvenor.eksisozluk.ui.launcher.LauncherActivity;
import com.lanvenor.eksisozluk.helper.signalR.SignalRClient;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;
import com.lanvenor.eksisozluk.ui.notificationList.NotificationListFragment;
import com.lanvenor.eksisozluk.ui.otherMessages.OtherMessagesFragment;
import com.lanvenor.eksisozluk.ui.perfectSearch.PerfectSearchFragment;
import com.lanvenor.eksisozluk.ui.searchUserFragment.SearchUserFragment;
import com.lanvenor.eksisozluk.ui.settings.AccountAndAgreementsFragment;
import com.lanvenor.eksisozluk.ui.settings.ChangeEmailFragment;
import com.lanvenor.eksisozluk.ui.settings.ChangeFontScaleFragment;
import com.lanvenor.eksisozluk.ui.settings.ChangePasswordFragment;
import com.lanvenor.eksisozluk.ui.settings.DeleteAccountFragment;
import com.lanvenor.eksisozluk.ui.settings.NotificationSettingsFragment;
import com.lanvenor.eksisozluk.ui.settings.PersonalInfoFragment;
import com.lanvenor.eksisozluk.ui.settings.PreferencesFragment;
import com.lanvenor.eksisozluk.ui.settings.SettingsFragment;
import com.lanvenor.eksisozluk.ui.settings.ThemeSettingsFragment;
import com.lanvenor.eksisozluk.ui.settings.billing.BillingFragment;
import com.lanvenor.eksisozluk.ui.settings.billing.BillingFragmentNewDesign;
import com.lanvenor.eksisozluk.ui.settings.connectedAccounts.ConnectedAccountsFragment;
import com.lanvenor.eksisozluk.ui.settings.deleteDeactive.DeactiveDeleteAccountFragment;
import com.lanvenor.eksisozluk.ui.settings.privacySecurity.PrivacySecurityFragment;
import com.lanvenor.eksisozluk.ui.signIn.externalRegister.ExternalRegisterFragment;
import com.lanvenor.eksisozluk.ui.signIn.login.LoginFragment;
import com.lanvenor.eksisozluk.ui.signIn.register.RegisterFragment;
import com.lanvenor.eksisozluk.ui.splash.SplashFragment;
import com.lanvenor.eksisozluk.ui.statisticSimpleList.StatisticSimpleListFragment;
import com.lanvenor.eksisozluk.ui.tabHome.HomeFragment;
import com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter.MessagesNormalAdapterFragment;
import com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter.MessagesTabOldFragment;
import com.lanvenor.eksisozluk.ui.tabMessagesWithViewPager.MessagesTabViewPagerFragment;
import com.lanvenor.eksisozluk.ui.tabNotifications.TabNotificationsFragment;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragment;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign;
import com.lanvenor.eksisozluk.ui.tabSearch.SearchFragment;
import com.lanvenor.eksisozluk.ui.topicCreate.TopicCreateFragment;
import com.lanvenor.eksisozluk.ui.topicList.TopicListFragment;
import com.lanvenor.eksisozluk.ui.trashEntry.TrashEntryFragment;
import com.lanvenor.eksisozluk.ui.userImageList.UserImageListFragment;
import com.lanvenor.eksisozluk.ui.userListFragment.UserListFollowBaseFragment;
import com.lanvenor.eksisozluk.ui.userListFragment.UserListFragment;
import com.lanvenor.eksisozluk.ui.userListFragment.userFollowNew.UserFollowListFragment;
import com.lanvenor.eksisozluk.ui.userVerification.accountSecurity.AccountSecurityFragment;
import com.lanvenor.eksisozluk.ui.userVerification.codeInput.VerificationCodeInputFragment;
import com.lanvenor.eksisozluk.ui.userVerification.setupAuthApp.SetupAuthAppFragment;
import com.lanvenor.eksisozluk.ui.userVerification.thrustDeviceInfo.ThrustDeviceInfoFragment;
import com.lanvenor.eksisozluk.ui.userVerification.thrustedDeviceList.TrustedDeviceListFragment;
import com.lanvenor.eksisozluk.ui.userVerification.verificationAcceptPage.VerificationAcceptPageFragment;
import com.lanvenor.eksisozluk.ui.webview.WebviewActivity;
import com.lanvenor.eksisozluk.ui.writeEntry.WriteEntryFragment;
import com.lanvenor.eksisozluk.ui.writeEntryComment.WriteEntryCommentFragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;

/**
 * Implements AndroidInjector for ComponentCallbacks so the application object is the injection
 * target; all state of the graph lives in this instance's fields.
 */
public final class AppInjectorModule implements AndroidInjector<ComponentCallbacks> {
   /**
    * The Injector fields read by createInjectorMap all receive one shared provider in initialize
    * and stay null until it runs.
    */
   public Provider notificationSettingsInjector;
   public Provider firstBindingFactory;
   public Provider firstInstanceFactory;
   public Provider themeSettingsInjector;
   public Provider firstScopedProvider;
   public Provider secondScopedProvider;
   public Provider otherMessagesInjector;
   public Provider thirdScopedProvider;
   public ServiceFactory firstServiceFactory;
   public Provider deleteAccountInjector;
   public Provider fourthScopedProvider;
   public Provider firstModuleFactory;
   public Provider messagesTabViewPagerInjector;
   public Provider fifthScopedProvider;
   public ServiceFactory secondServiceFactory;
   public Provider privacySecurityInjector;
   public Provider sixthScopedProvider;
   public Provider secondInstanceFactory;
   public Provider profileNewDesignInjector;
   public Provider seventhScopedProvider;
   public Provider eighthScopedProvider;
   public Provider trashEntryInjector;
   public Provider ninthScopedProvider;
   public Provider tenthScopedProvider;
   public Provider accountAndAgreementsInjector;
   public Provider eleventhScopedProvider;
   public Provider thirdInstanceFactory;
   public Provider badgeSortInjector;
   public Provider twelfthScopedProvider;
   public Provider thirteenthScopedProvider;
   public Provider changeFontScaleInjector;
   public Provider fourteenthScopedProvider;
   public Provider fifteenthScopedProvider;
   public Provider userImageListInjector;
   public Provider sixteenthScopedProvider;
   public Provider seventeenthScopedProvider;
   public Provider basicEntryListInjector;
   public Provider secondBindingFactory;
   public Provider eighteenthScopedProvider;
   public Provider writeEntryCommentInjector;
   public Provider thirdBindingFactory;
   public Provider nineteenthScopedProvider;
   public Provider billingInjector;
   public Provider firstProvisionFactory;
   public Provider objectFactory;
   public Provider billingNewDesignInjector;
   public Provider secondModuleFactory;
   public Provider thirdModuleFactory;
   public Provider registerInjector;
   public Provider fourthBindingFactory;
   public Provider firstValueFactory;
   public Provider externalRegisterInjector;
   public Provider fourthModuleFactory;
   public Provider fifthModuleFactory;
   public Provider homeInjector;
   public Provider twentiethScopedProvider;
   public Provider secondValueFactory;
   /**
    * The screen, injector and binding-injector provider fields all end up as values in the same
    * map, so whatever reads the map sees them only by their key class.
    */
   public Provider topicCreateInjector;
   public Provider twentyFirstScopedProvider;
   public Provider secondProvisionFactory;
   public Provider searchUserInjector;
   public Provider twentySecondScopedProvider;
   public ServiceFactory thirdServiceFactory;
   public Provider searchInjector;
   public Provider twentyThirdScopedProvider;
   public Provider fifthBindingFactory;
   public Provider messagesArchiveInjector;
   public Provider twentyFourthScopedProvider;
   public Provider sixthModuleFactory;
   public Provider messagesNormalAdapterInjector;
   public Provider twentyFifthScopedProvider;
   public DependencyFactory firstDependencyFactory;
   public Provider tabNotificationsInjector;
   public Provider twentySixthScopedProvider;
   public Provider thirdValueFactory;
   public Provider profileInjector;
   public Provider twentySeventhScopedProvider;
   public Provider seventhModuleFactory;
   public Provider mainActivityInjector;
   public Provider topicListInjector;
   public Provider sixthBindingFactory;
   public Provider fourthInstanceFactory;
   /**
    * The three generic dialog types (InjectedDialog, InjectedBottomSheet, InjectedDialogFragment)
    * and the two bottom-sheet dialogs use a binding-injector provider rather than a screen provider.
    */
   public Provider injectedDialogInjector;
   public Provider entryListInjector;
   public Provider eighthModuleFactory;
   public Provider componentFactory;
   public Provider launcherInjector;
   public Provider statisticSimpleListInjector;
   public Provider twentyEighthScopedProvider;
   public Provider seventhBindingFactory;
   public Provider webviewInjector;
   public Provider entryDetailInjector;
   public Provider twentyNinthScopedProvider;
   public Provider eighthBindingFactory;
   public Provider imageViewerInjector;
   public Provider favListInjector;
   public Provider thirtiethScopedProvider;
   public Provider singletonFactory;
   public Provider imageViewerNewApiInjector;
   public Provider forceLoginInjector;
   public Provider thirtyFirstScopedProvider;
   public DependencyFactory secondDependencyFactory;
   public Provider notificationServiceInjector;
   public Provider followTopicInjector;
   public ServiceFactory fourthServiceFactory;
   public Provider fifthInstanceFactory;
   public Provider injectedBottomSheetInjector;
   public Provider directMessageNormalInjector;
   public Provider thirdProvisionFactory;
   public Provider thirtySecondScopedProvider;
   public Provider injectedDialogFragmentInjector;
   public Provider perfectSearchInjector;
   public Provider ninthModuleFactory;
   public Provider splashInjector;
   public Provider writeEntryInjector;
   public Provider fourthProvisionFactory;
   public Provider loginInjector;
   public Provider settingsInjector;
   public Provider thirtyThirdScopedProvider;
   public Provider verificationCodeInputInjector;
   public Provider deactiveDeleteAccountInjector;
   public Provider ninthBindingFactory;
   public Provider accountSecurityInjector;
   public Provider preferencesInjector;
   public Provider thirtyFourthScopedProvider;
   public Provider connectedAccountsInjector;
   public Provider thirtyFifthScopedProvider;
   public Provider personalInfoInjector;
   public Provider thirtySixthScopedProvider;
   public Provider changePasswordInjector;
   public Provider tenthBindingFactory;
   public Provider userListInjector;
   /**
    * Set in initialize and read by the UserImageListVM provider each time that view model is
    * requested.
    */
   public com.lanvenor.eksisozluk.ui.userImageList.UserImageListViewModelFactory userImageListViewModelFactory;
   public Provider userListFollowBaseInjector;
   public Provider resourceFactory;
   public Provider userFollowListInjector;
   public Provider sourceFactory;
   public Provider changeEmailInjector;
   public Provider thirtySeventhScopedProvider;
   public Provider verificationAcceptPageInjector;
   public Provider clientFactory;
   public Provider firstProducerFactory;
   public Provider setupAuthAppInjector;
   public Provider thirtyEighthScopedProvider;
   public Provider secondProducerFactory;
   public Provider trustedDeviceListInjector;
   public Provider thirtyNinthScopedProvider;
   public Provider tenthModuleFactory;
   public Provider thrustDeviceInfoInjector;
   public Provider fortiethScopedProvider;
   public ServiceFactory fifthServiceFactory;
   public Provider notificationListInjector;
   public Provider fortyFirstScopedProvider;
   public Provider fortySecondScopedProvider;
   public Provider messagesTabOldInjector;
   public Provider fortyThirdScopedProvider;
   public Provider fifthProvisionFactory;

   /** The app-wide objects the injected fields take; initialize makes them once. */
   public Application application;
   /**
    * This one AppInfo instance is assigned to many differently named view model fields below
    * (session, preferences, settings, current user and others), so they all share the same object.
    */
   public AppInfo appInfo;
   public AnalyticsTracker analyticsTracker;
   public ServerUrls serverUrls;
   public ScreenRouter screenRouter;
   public PushListenerState pushListenerState;
   public SignalRClient signalRClient;
   /**
    * Built from the view model map at the end of initialize; null until then.
    */
   public ViewModelProvider.Factory viewModelFactory;
   /**
    * apiService, entryOperationUseCase, savedEntryDatabase and trustedDeviceChecker stay null
    * until their same-named accessor first runs, and then hold that one instance;
    * accountSecurityRepository is instead set directly in initialize.
    */
   private ApiService apiService;
   private EntryOperationUseCase entryOperationUseCase;
   private SavedEntryDatabase savedEntryDatabase;
   private AccountSecurityRepository accountSecurityRepository;
   private TrustedDeviceChecker trustedDeviceChecker;

   /**
    * The graph's initialiser: the app-wide objects, the view models the factory makes, and the
    * injector of every class createInjectorMap lists.
    */
   public final AppInjectorModule initialize(Application application) {
      // Stored before anything else because savedEntryDatabase() and entryOperationUseCase() build
      // their Provider<Application> from this field when they run later.
      this.application = application;
      Provider<Application> app = () -> application;
      // ServiceFactory with kind 1 yields the SharedPreferences that AppInfo wraps; appInfo comes
      // first because the tracker, the server URLs, the SignalR client and the view model
      // providers all read it.
      appInfo = new AppInfo((SharedPreferences) new ServiceFactory(this, app, 1).get());
      analyticsTracker = new AnalyticsTracker(appInfo);
      serverUrls = new ServerUrls();
      // The server URLs object gets the same AppInfo instance as its remote config client,
      // assigned after construction.
      serverUrls.remoteConfigClient = appInfo;
      screenRouter = new ScreenRouter();
      pushListenerState = (PushListenerState) new ServiceFactory(this, app, 2).get();
      // Built last among the shared objects since it takes appInfo, screenRouter, serverUrls and
      // pushListenerState, all of which must already be set.
      signalRClient = new SignalRClient(appInfo, screenRouter, serverUrls, pushListenerState);

      // Keys are view model classes. Apart from the three providers that go through a factory's
      // get (UserImageListVM, DeleteAccountViewModel, TopicViewModel), each provider constructs a
      // new view model on every call, so nothing is cached per class here.
      Map<Class<?>, Provider<?>> viewModels = new HashMap<>();
      viewModels.put(LauncherViewModel.class, () -> {
         LauncherViewModel viewModel = new LauncherViewModel();
         viewModel.serverUrls = serverUrls;
         viewModel.preferences = appInfo;
         return withSession(viewModel);
      });
      viewModels.put(MainViewModel.class, () -> {
         // Each repository gets its own wrapper over the one cached ApiService. offlineDebe and
         // offlineReactions take the offline repository and operation handler of the cached
         // EntryOperationUseCase, so they use the same offline stores as the entry screens.
         MainViewModel viewModel = new MainViewModel(signalRClient, appInfo);
         viewModel.writeEntryRepository = new WriteEntryRepositoryImpl(apiService());
         viewModel.generalInfoRepository = new com.lanvenor.data.repository.generalInfo.GeneralInfoRepository(apiService());
         viewModel.notificationRepository = new com.lanvenor.data.repository.azure.AzureOperationRepositoryImpl(apiService());
         viewModel.settingsRepository = new com.lanvenor.data.repository.settings.SettingsRepository(apiService());
         viewModel.offlineDebe = new ScreenDependencies(appInfo, application, entryOperationUseCase().getOfflineRepository());
         viewModel.offlineReactions = new com.lanvenor.eksisozluk.helper.offlineHelper.OfflineReactionOperationHelper(application,
               entryOperationUseCase().getOperationHandler(), entryOperationUseCase().getOfflineRepository());
         return withSession(viewModel);
      });
      // View models with no dependencies of their own still pass through withSession, so they too
      // carry the two session fields.
      viewModels.put(DefaultViewState.class, () -> withSession(new DefaultViewState()));
      // withEntryActions sets the row-action data source and then calls withSession itself, so
      // this provider needs no separate withSession.
      viewModels.put(FilterChannelViewModel.class, () -> withEntryActions(
            new FilterChannelViewModel(new TopicRepository(new FilterChannelDataSource(apiService())), application, appInfo)));
      // The search and channel repositories are separate wrappers over the one ApiService.
      viewModels.put(SearchViewModel.class, () -> withSession(new SearchViewModel(
            new SearchRepositoryImp(apiService()), new ChannelListRepositoryImpl(apiService()))));
      // entry detail, the entry writer, the trash, the user images and the image viewer
      viewModels.put(EntryDetailViewModel.class, () -> {
         EntryDetailViewModel viewModel = new EntryDetailViewModel();
         // entryRepository here is the cached EntryOperationUseCase itself, while withEntryActions
         // then sets commentRepository and entryUseCase from a fresh EntryDataSource.
         viewModel.entryRepository = entryOperationUseCase();
         return withEntryActions(viewModel);
      });
      // The saved-entry use case reads through the DAO of the single SavedEntryDatabase, which
      // savedEntryDatabase() builds on first use.
      viewModels.put(WriteEntryVM.class, () -> withSession(new WriteEntryVM(new WriteEntryRepositoryImpl(apiService()),
            new SavedEntryUseCase(new GeneralResponseRepository(apiService(), savedEntryDatabase().savedEntryDao())))));
      viewModels.put(ListViewModel.class, () -> {
         ListViewModel viewModel = new ListViewModel();
         // The holder is given the view model's own disposables container, so both share one; the
         // same holder object also backs viewState and the scroll state, which takes its page size
         // from PagingDefaults.config.
         TopicStateHolder trash = new TopicStateHolder(2);
         trash.repository = new TopicRepository(new FilterChannelDataSource(apiService()));
         trash.disposables = viewModel.disposables;
         viewModel.viewState = trash;
         viewModel.adapter = entryDataSource();
         viewModel.scrollState = new ListScrollState(trash, PagingDefaults.config.pageSize);
         viewModel.loadingJob = new EventLiveData();
         viewModel.refreshJob = new EventLiveData();
         viewModel.pendingJob = new EventLiveData();
         viewModel.retryJob = new EventLiveData();
         viewModel.responseMapper = new GeneralResponseMapper();
         return withSession(viewModel);
      });
      // Built once per initialize and kept in a field. Its arguments are lambdas:
      // this::buddyRepository and this::entryDataSource yield a fresh object each time the factory
      // calls them, while appInfo and analyticsTracker come back as the shared instances.
      userImageListViewModelFactory = new UserImageListViewModelFactory(() -> appInfo, this::buddyRepository,
            this::entryDataSource, () -> appInfo, () -> analyticsTracker);
      // The factory's result is cast to UserImageListVM; if its get returns another type, the cast
      // throws ClassCastException when this view model is requested.
      viewModels.put(UserImageListVM.class, () -> withSession((UserImageListVM) userImageListViewModelFactory.get()));
      viewModels.put(UserImageState.class, () -> {
         UserImageState viewModel = new UserImageState();
         viewModel.callback = buddyRepository();
         return withSession(viewModel);
      });
      // Notifications, messages and sign-in.
      viewModels.put(Presenter.class, () -> {
         Presenter presenter = new Presenter();
         // One chained assignment gives session and sessionManager the same AppInfo.
         presenter.session = presenter.sessionManager = appInfo;
         presenter.analyticsTracker = analyticsTracker;
         // Built inline rather than through buddyRepository(), with the same two steps.
         presenter.buddyRepository = new BuddyRepository();
         presenter.buddyRepository.remoteSource = new UserRepositoryImp(apiService());
         // The holder shares the presenter's disposables and is assigned to both sourceFactory and
         // topicStateHolder. LivePagedListBuilder takes it as the paging data source factory,
         // configured by PagingDefaults.pageConfig.
         TopicStateHolder holder = new TopicStateHolder(3);
         holder.repository = new TopicRepository(new FilterChannelDataSource(apiService()));
         holder.disposables = presenter.disposables;
         presenter.sourceFactory = presenter.topicStateHolder = holder;
         presenter.pagedList = new LivePagedListBuilder<>(holder, PagingDefaults.pageConfig).build();
         return withSession(presenter);
      });
      viewModels.put(MessagesArchiveController.class, () -> withSession(
            new MessagesArchiveController(new TopicRepository(new FilterChannelDataSource(apiService())))));
      viewModels.put(OtherMessagesViewModel.class, () -> withSession(new OtherMessagesViewModel(new MessagesRemoteRespository(apiService()))));
      viewModels.put(MessageListPresenter.class, () -> {
         MessageListPresenter presenter = new MessageListPresenter();
         presenter.session = appInfo;
         presenter.repository = new MessageRequestState();
         presenter.repository.serviceHolder = new MessagesRemoteRespository(apiService());
         presenter.signalRClient = signalRClient;
         presenter.refreshState = pushListenerState;
         presenter.navigator = screenRouter;
         // Called inside the provider with an empty string, after the repository, socket client,
         // push state and router are set but before withSession assigns state and subscriptionJob.
         presenter.refreshAndSubscribe("");
         return withSession(presenter);
      });
      viewModels.put(DirectMessageChatPresenter.class, () -> {
         DirectMessageChatPresenter presenter = new DirectMessageChatPresenter();
         presenter.currentUser = appInfo;
         presenter.repository = new DirectMessageListSource();
         presenter.repository.api = new DirectMessageRemoteRepositoryImp(apiService());
         presenter.listenerHolder = screenRouter;
         presenter.signalRClient = signalRClient;
         presenter.typingState = pushListenerState;
         // The socket listener is constructed with the presenter itself, after the presenter's
         // other fields are set.
         presenter.messageArrivedListener = new DirectMessageSocketListener(presenter);
         return withSession(presenter);
      });
      // Both keys produce a FacebookLoginViewModel, so for them signIn always takes its instanceof
      // branch; RegisterViewModel takes it only if its class extends FacebookLoginViewModel.
      viewModels.put(FacebookLoginPresenter.class, () -> signIn(new FacebookLoginViewModel()));
      viewModels.put(FacebookLoginViewModel.class, () -> signIn(new FacebookLoginViewModel()));
      viewModels.put(RegisterViewModel.class, () -> signIn(new RegisterViewModel(new RegisterService(apiService()))));
      viewModels.put(AutoCompleteViewModel.class, () -> {
         AutoCompleteViewModel viewModel = new AutoCompleteViewModel();
         // The autocomplete view model gets its own LiveData, disposables container and
         // PublishSubject; a PublishSubject delivers only items emitted after a subscriber joins.
         viewModel.fetcher = new MutableLiveData<>();
         viewModel.source = new SearchRepositoryImp(apiService());
         viewModel.cache = new CompositeDisposable();
         viewModel.autoCompleteMapper = new AutoCompleteListMapper();
         viewModel.querySubject = PublishSubject.create();
         return withSession(viewModel);
      });
      viewModels.put(UserProfileDraft.class, () -> {
         UserProfileDraft viewModel = new UserProfileDraft();
         viewModel.request = new MutableViewState();
         // request starts with the value 0, which observers see until the view model sets another.
         viewModel.request.setValue(0);
         return withSession(viewModel);
      });
      viewModels.put(ClientInfoViewModel.class, () -> {
         ClientInfoViewModel viewModel = new ClientInfoViewModel();
         viewModel.clientAppInfo = appInfo;
         // font and session share one AppInfo, and credentials and fetchClientInfo share one
         // Credentials. Each of the next three lines likewise makes one MutableViewState or mapper
         // that several fields point to, so a value set through one name is visible through the
         // others.
         viewModel.font = viewModel.session = appInfo;
         viewModel.trustedDeviceChecker = trustedDeviceChecker();
         viewModel.credentials = viewModel.fetchClientInfo = new Credentials(new ClientInfoDataSource(apiService()));
         viewModel.clientInfoState = viewModel.state = viewModel.versionLiveData = new MutableViewState();
         viewModel.tokenState = viewModel.liveData = viewModel.loginLiveData = new MutableViewState();
         viewModel.clientInfoMapper = viewModel.clientInfoRepository = new ClientInfoResponseMapper();
         // initialize() asks for the client settings at once; the session fields follow.
         viewModel.initialize();
         viewModel.appInfo = appInfo;
         viewModel.analyticsTracker = analyticsTracker;
         return withSession(viewModel);
      });
      viewModels.put(Refresher.class, () -> {
         // Gets a fresh BuddyRepository and a new ApiRepository over the shared ApiService;
         // context is the Application object.
         Refresher viewModel = new Refresher(appInfo, buddyRepository(), new ApiRepository(apiService()));
         viewModel.notificationRepository = new com.lanvenor.data.repository.azure.AzureOperationRepositoryImpl(apiService());
         viewModel.context = application;
         return withSession(viewModel);
      });
      // Same three constructor arguments as Refresher, each call making a fresh BuddyRepository
      // and ApiRepository.
      viewModels.put(ConnectedAccountsViewModel.class, () -> withSession(
            new ConnectedAccountsViewModel(appInfo, buddyRepository(), new ApiRepository(apiService()))));
      // The delete-account screens' view model, through the graph's own factory (kind 0).
      firstDependencyFactory = new DependencyFactory(
            () -> new PreferencesLoader(new com.lanvenor.data.repository.settings.SettingsRepository(apiService())),
            (ValueProvider) () -> appInfo, (ValueProvider) () -> null, () -> new ApiRepository(apiService()), () -> screenRouter,
            () -> pushListenerState, () -> appInfo, () -> analyticsTracker);
      // The method reference is bound to the factory created just above; this provider does not
      // pass the result through withSession.
      viewModels.put(DeleteAccountViewModel.class, firstDependencyFactory::get);
      // The entry list's view model, through the graph's own factory (kind 1).
      secondDependencyFactory = new DependencyFactory(() -> appInfo,
            (StateProvider) () -> new SearchState(new EksiEntryListRepository(apiService())),
            (TopicRepositoryProvider) () -> new TopicRepository(new FilterChannelDataSource(apiService())),
            () -> new AppDependencies(appInfo), () -> appInfo, () -> analyticsTracker, this::entryDataSource, this::buddyRepository);
      viewModels.put(TopicViewModel.class, () -> {
         TopicViewModel viewModel = (TopicViewModel) secondDependencyFactory.get();
         // Copies the entry use case out of commentRepository, as withEntryActions does;
         // commentRepository must already be set by the factory, or this line throws
         // NullPointerException. withSession is not called on this result.
         viewModel.entryUseCase = viewModel.commentRepository.entryRepository;
         return viewModel;
      });
      viewModels.put(SessionState.class, () -> {
         SessionState viewModel = new SessionState();
         viewModel.request = new SearchState(new EksiEntryListRepository(apiService()));
         return withEntryActions(viewModel);
      });
      viewModels.put(UserProfileViewModel.class, () -> {
         UserProfileViewModel viewModel = new UserProfileViewModel();
         viewModel.profileMapper = new UserProperityEntityMapper();
         viewModel.generalMapper = new GeneralResponseMapper();
         viewModel.topicRepository = buddyRepository();
         viewModel.settings = appInfo;
         return withEntryActions(viewModel);
      });
      viewModels.put(EntryScreenState.class, () -> {
         EntryScreenState viewModel = new EntryScreenState();
         // repository comes from a fresh EntryDataSource and buddyRepository from a fresh
         // BuddyRepository; only the offline parts inside the data source are shared with other
         // screens.
         viewModel.repository = entryDataSource().entryRepository;
         viewModel.buddyRepository = buddyRepository();
         viewModel.responseMapper = new GeneralResponseMapper();
         viewModel.thirdEvent = new EventLiveData();
         return withSession(viewModel);
      });
      viewModels.put(TopicState.class, () -> withSession(new TopicState()));
      viewModels.put(FilterViewModel.class, () -> withSession(new FilterViewModel()));
      viewModels.put(WebviewViewModel.class, () -> withSession(new WebviewViewModel()));
      // Users: badges, buddy and block lists, follow lists.
      viewModels.put(BadgeSortViewModel.class, () -> {
         BadgeSortViewModel viewModel = new BadgeSortViewModel();
         viewModel.userSession = appInfo;
         viewModel.badgeUseCase = buddyRepository();
         return withSession(viewModel);
      });
      viewModels.put(BuddyListViewModel.class, () -> {
         // Four separate MutableViewState objects; unlike the ClientInfoViewModel fields, none of
         // these share an instance.
         BuddyListViewModel viewModel = new BuddyListViewModel();
         viewModel.repository = buddyRepository();
         viewModel.sessionManager = appInfo;
         viewModel.stateLiveData = new MutableViewState();
         viewModel.secondaryStateLiveData = new MutableViewState();
         viewModel.buddyPages = new MutableViewState();
         viewModel.favoritePages = new MutableViewState();
         return withSession(viewModel);
      });
      viewModels.put(UserFollowViewModel.class, () -> {
         UserFollowViewModel viewModel = new UserFollowViewModel();
         viewModel.userSession = appInfo;
         // repository and authorRepository are the same BuddyRepository.
         viewModel.repository = viewModel.authorRepository = buddyRepository();
         return withSession(viewModel);
      });
      viewModels.put(UserListFollowViewModel.class, () -> withSession(new UserListFollowViewModel()));
      // Billing: the session and the server's billing calls; the store itself answers unpaid here.
      viewModels.put(BillingNewVM.class, () -> {
         BillingNewVM viewModel = new BillingNewVM();
         viewModel.settingsRepository = new com.lanvenor.data.repository.settings.SettingsRepository(apiService());
         // billing runs before loadPage, so the session store and purchase repository are in place
         // when the page loads; it returns the same object, so its result can be ignored.
         billing(viewModel);
         viewModel.loadPage();
         return viewModel;
      });
      // The old billing view model gets the same base wiring, but no settings repository and no
      // loadPage call.
      viewModels.put(BillingOldVM.class, () -> billing(new BillingOldVM()));
      // Account security: the screens share the account's confirmation flags.
      accountSecurityRepository = new AccountSecurityRepository();
      viewModels.put(AccountSecurityViewModel.class, () -> withSession(
            new AccountSecurityViewModel(trustedDeviceChecker(), accountSecurityRepository)));
      viewModels.put(AuthAppSetupViewModel.class, () -> withSession(
            new AuthAppSetupViewModel(appInfo, trustedDeviceChecker(), accountSecurityRepository)));
      viewModels.put(VerificationCodeInputViewModel.class, () -> withSession(
            new VerificationCodeInputViewModel(appInfo, trustedDeviceChecker(), accountSecurityRepository)));
      viewModels.put(ThrustDeviceInfoViewModel.class, () -> withSession(
            new ThrustDeviceInfoViewModel(appInfo, trustedDeviceChecker(), accountSecurityRepository)));
      viewModelFactory = new InjectedViewModelFactory(viewModels);

      // Each get builds a new ScreenInjector over this module. The one provider object is then
      // assigned to all 62 injector fields below, so every entry that createInjectorMap adds
      // points to it.
      Provider screens = () -> new ScreenInjector(this);
      mainActivityInjector = launcherInjector = webviewInjector = imageViewerInjector = imageViewerNewApiInjector = screens;
      notificationServiceInjector = splashInjector = loginInjector = verificationCodeInputInjector = screens;
      accountSecurityInjector = verificationAcceptPageInjector = setupAuthAppInjector = trustedDeviceListInjector = screens;
      thrustDeviceInfoInjector = notificationListInjector = messagesTabOldInjector = notificationSettingsInjector = screens;
      themeSettingsInjector = otherMessagesInjector = deleteAccountInjector = messagesTabViewPagerInjector = screens;
      privacySecurityInjector = profileNewDesignInjector = trashEntryInjector = accountAndAgreementsInjector = screens;
      badgeSortInjector = changeFontScaleInjector = userImageListInjector = basicEntryListInjector = screens;
      writeEntryCommentInjector = billingInjector = billingNewDesignInjector = registerInjector = screens;
      externalRegisterInjector = homeInjector = topicCreateInjector = searchUserInjector = searchInjector = screens;
      messagesArchiveInjector = messagesNormalAdapterInjector = tabNotificationsInjector = profileInjector = screens;
      topicListInjector = entryListInjector = statisticSimpleListInjector = entryDetailInjector = screens;
      favListInjector = forceLoginInjector = followTopicInjector = directMessageNormalInjector = screens;
      perfectSearchInjector = writeEntryInjector = settingsInjector = deactiveDeleteAccountInjector = screens;
      preferencesInjector = connectedAccountsInjector = personalInfoInjector = changePasswordInjector = screens;
      userListInjector = userListFollowBaseInjector = userFollowListInjector = changeEmailInjector = screens;
      // Returns the module so a caller can chain initialize with createInjectorMap or inject.
      return this;
   }

   /** The API client on the host the launcher picked; made at the first view model that needs it. */
   private ApiService apiService() {
      // Reads appInfo and serverUrls, which initialize sets before any view model provider can
      // run; the first caller builds the client through NetworkModule and later callers reuse it.
      if (apiService == null) {
         apiService = new NetworkModule().apiService(appInfo, serverUrls);
      }
      return apiService;
   }

   /** The user-list use case on the user repository (follows, blocks, profiles, favoriters). */
   private BuddyRepository buddyRepository() {
      // Not cached: each call gives a new repository with its own UserRepositoryImp, sharing only
      // the ApiService.
      BuddyRepository repository = new BuddyRepository();
      repository.remoteSource = new UserRepositoryImp(apiService());
      return repository;
   }

   /** The entry writer's local store of what is being written. */
   private SavedEntryDatabase savedEntryDatabase() {
      if (savedEntryDatabase == null) {
         // ServiceFactory with kind 6 yields the database, which is cast to SavedEntryDatabase.
         savedEntryDatabase = (SavedEntryDatabase) new ServiceFactory(this, () -> application, 6).get();
      }
      return savedEntryDatabase;
   }

   /** The entry requests of the entry screens: online the entry api, offline the saved debe. */
   private EntryOperationUseCase entryOperationUseCase() {
      if (entryOperationUseCase == null) {
         // Kinds 3, 4 and 5 yield the debe, entry and reaction databases, whose DAOs feed the
         // offline repository and the operation handler. The use case is built once, and
         // entryDataSource and MainViewModel reach its offline repository and handler through it,
         // so they all share them.
         Provider<Application> app = () -> application;
         OfflineEntryRepository offline = new OfflineEntryRepository(apiService(),
               ((OfflineDebeDatabase) new ServiceFactory(this, app, 3).get()).getDebeDao(),
               ((OfflineEntryDatabase) new ServiceFactory(this, app, 4).get()).entryDao());
         entryOperationUseCase = new EntryOperationUseCase(new EntryOperationRepositoryImpl(apiService()), offline,
               new OfflineOperationHandler(((OfflineEntryReactionDatabase) new ServiceFactory(this, app, 5).get()).reactionDao()));
      }
      return entryOperationUseCase;
   }

   /** A sign-in screen's view model with its nick check, server clock, token client and session. */
   private BaseSearchViewModel signIn(FacebookLoginPresenter viewModel) {
      // authRepository and tokenStore each wrap the shared ApiService, and loginView is the one
      // cached TrustedDeviceChecker.
      viewModel.authRepository = new RegisterService(apiService());
      viewModel.tokenStore = new GeneralInfoRepository(apiService());
      viewModel.loginView = trustedDeviceChecker();
      viewModel.session = appInfo;
      if (viewModel instanceof FacebookLoginViewModel) {
         FacebookLoginViewModel facebook = (FacebookLoginViewModel) viewModel;
         facebook.repository = appInfo;
         // No new objects here: the subclass fields reuse appInfo and the two repositories
         // assigned just above.
         facebook.stateHolder = viewModel.authRepository;
         facebook.navigator = viewModel.tokenStore;
      }
      return withSession(viewModel);
   }

   /**
    * Sets the two fields every view model here shares, to appInfo and analyticsTracker, and
    * returns the same object so a provider can build and return in one expression. Every provider
    * in initialize except the DeleteAccountViewModel and TopicViewModel ones ends in this call,
    * directly or through signIn, billing or withEntryActions.
    */
   private BaseSearchViewModel withSession(BaseSearchViewModel viewModel) {
      viewModel.state = appInfo;
      viewModel.subscriptionJob = analyticsTracker;
      return viewModel;
   }

   /** An entry screen's view model with the votes, favourites and entry calls of its rows. */
   private BaseSearchViewModel withEntryActions(EntryActionsBase viewModel) {
      // A new EntryDataSource per view model; entryUseCase then points at that data source's own
      // entryRepository field.
      viewModel.commentRepository = entryDataSource();
      viewModel.entryUseCase = viewModel.commentRepository.entryRepository;
      return withSession(viewModel);
   }

   /** The entry actions on the api, updating the offline copy and keeping failed ones to send later. */
   private EntryDataSource entryDataSource() {
      // New on every call with its own client over the shared ApiService, but entryStore and
      // reverter come from the cached EntryOperationUseCase, so all data sources use the same
      // offline repository and operation handler.
      EntryDataSource dataSource = new EntryDataSource(apiService());
      dataSource.entryStore = entryOperationUseCase().getOfflineRepository();
      dataSource.reverter = entryOperationUseCase().getOperationHandler();
      return dataSource;
   }

   /**
    * The device checks and token calls of the sign-in and account-security screens: one for the app,
    * so that a login waiting for its second factor hands its token to the code screens.
    */
   private TrustedDeviceChecker trustedDeviceChecker() {
      if (trustedDeviceChecker == null) {
         // Created once; TokenMapperHolder wraps the shared ApiService.
         trustedDeviceChecker = new TrustedDeviceChecker(new TokenMapperHolder(apiService()));
      }
      return trustedDeviceChecker;
   }

   /**
    * Fills the billing base fields: the session from appInfo, and a new BillingRepository whose
    * module is a BillingOperationRepositoryImp over the shared ApiService; then the session
    * fields. Both billing view models go through here.
    */
   private BaseSearchViewModel billing(BillingVMBase viewModel) {
      viewModel.sessionStore = appInfo;
      viewModel.purchaseRepository = new BillingRepository();
      viewModel.purchaseRepository.module = new BillingOperationRepositoryImp(apiService());
      return withSession(viewModel);
   }

   // maps each injectable Android class to the provider of its injector
   public final DispatchingAndroidInjector<Object> createInjectorMap() {
      // The capacity of 62 matches the 62 put calls below. Raise it when a class is added so the
      // map is sized for every entry.
      Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(62);
      map.put(MainActivity.class, this.mainActivityInjector);
      map.put(LauncherActivity.class, this.launcherInjector);
      map.put(WebviewActivity.class, this.webviewInjector);
      map.put(ImageViewerActivity.class, this.imageViewerInjector);
      map.put(ImageViewerNewApiActivity.class, this.imageViewerNewApiInjector);
      map.put(NotificationService.class, this.notificationServiceInjector);
      map.put(SplashFragment.class, this.splashInjector);
      map.put(LoginFragment.class, this.loginInjector);
      map.put(VerificationCodeInputFragment.class, this.verificationCodeInputInjector);
      map.put(AccountSecurityFragment.class, this.accountSecurityInjector);
      map.put(VerificationAcceptPageFragment.class, this.verificationAcceptPageInjector);
      map.put(SetupAuthAppFragment.class, this.setupAuthAppInjector);
      map.put(TrustedDeviceListFragment.class, this.trustedDeviceListInjector);
      map.put(ThrustDeviceInfoFragment.class, this.thrustDeviceInfoInjector);
      map.put(NotificationListFragment.class, this.notificationListInjector);
      map.put(MessagesTabOldFragment.class, this.messagesTabOldInjector);
      map.put(NotificationSettingsFragment.class, this.notificationSettingsInjector);
      map.put(ThemeSettingsFragment.class, this.themeSettingsInjector);
      map.put(OtherMessagesFragment.class, this.otherMessagesInjector);
      map.put(DeleteAccountFragment.class, this.deleteAccountInjector);
      map.put(MessagesTabViewPagerFragment.class, this.messagesTabViewPagerInjector);
      map.put(PrivacySecurityFragment.class, this.privacySecurityInjector);
      map.put(ProfileFragmentNewDesign.class, this.profileNewDesignInjector);
      map.put(TrashEntryFragment.class, this.trashEntryInjector);
      map.put(AccountAndAgreementsFragment.class, this.accountAndAgreementsInjector);
      map.put(BadgeSortFragment.class, this.badgeSortInjector);
      map.put(ChangeFontScaleFragment.class, this.changeFontScaleInjector);
      map.put(UserImageListFragment.class, this.userImageListInjector);
      map.put(BasicEntryListFragment.class, this.basicEntryListInjector);
      map.put(WriteEntryCommentFragment.class, this.writeEntryCommentInjector);
      map.put(BillingFragment.class, this.billingInjector);
      map.put(BillingFragmentNewDesign.class, this.billingNewDesignInjector);
      map.put(RegisterFragment.class, this.registerInjector);
      map.put(ExternalRegisterFragment.class, this.externalRegisterInjector);
      map.put(HomeFragment.class, this.homeInjector);
      map.put(TopicCreateFragment.class, this.topicCreateInjector);
      map.put(SearchUserFragment.class, this.searchUserInjector);
      map.put(SearchFragment.class, this.searchInjector);
      map.put(MessagesArchiveFragment.class, this.messagesArchiveInjector);
      map.put(MessagesNormalAdapterFragment.class, this.messagesNormalAdapterInjector);
      map.put(TabNotificationsFragment.class, this.tabNotificationsInjector);
      map.put(ProfileFragment.class, this.profileInjector);
      map.put(TopicListFragment.class, this.topicListInjector);
      map.put(EntryListFragment.class, this.entryListInjector);
      map.put(StatisticSimpleListFragment.class, this.statisticSimpleListInjector);
      map.put(EntryDetailFragment.class, this.entryDetailInjector);
      map.put(FavListBottomSheetDialog.class, this.favListInjector);
      map.put(ForceLoginBottomSheetDialog.class, this.forceLoginInjector);
      map.put(FollowTopicBaseFragment.class, this.followTopicInjector);
      map.put(DirectMessageNormalFragment.class, this.directMessageNormalInjector);
      map.put(PerfectSearchFragment.class, this.perfectSearchInjector);
      map.put(WriteEntryFragment.class, this.writeEntryInjector);
      map.put(SettingsFragment.class, this.settingsInjector);
      map.put(DeactiveDeleteAccountFragment.class, this.deactiveDeleteAccountInjector);
      map.put(PreferencesFragment.class, this.preferencesInjector);
      map.put(ConnectedAccountsFragment.class, this.connectedAccountsInjector);
      map.put(PersonalInfoFragment.class, this.personalInfoInjector);
      map.put(ChangePasswordFragment.class, this.changePasswordInjector);
      map.put(UserListFragment.class, this.userListInjector);
      map.put(UserListFollowBaseFragment.class, this.userListFollowBaseInjector);
      map.put(UserFollowListFragment.class, this.userFollowListInjector);
      map.put(ChangeEmailFragment.class, this.changeEmailInjector);
      Map injectors;
      // The map is wrapped read-only before being handed to the injector.
      if (map.size() != 0) {
         injectors = Collections.unmodifiableMap(map);
      } else {
         injectors = Collections.EMPTY_MAP;
      }

      // Dagger's factory takes a class-keyed and a string-keyed injector map; the string-keyed one
      // is empty, so lookups rely only on the classes above.
      return DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
   }

   /**
    * Builds a fresh injector map on every call and stores it on the application. The argument must
    * be a BaseApplication, otherwise the cast throws ClassCastException, and initialize must have
    * run first, or every map value is null.
    */
   @Override
   public final void inject(ComponentCallbacks callbacks) {
      ((BaseApplication) callbacks).androidInjector = this.createInjectorMap();
   }
}
