/*
 * Builds one of two view models on demand from eight injected providers. The constructor used
 * fixes kind: the all-ValueProvider constructor sets 0, and get then returns a
 * DeleteAccountViewModel. The constructor typed with StateProvider and TopicRepositoryProvider
 * sets 1, and get then returns a TopicViewModel. Each get call pulls a fresh value from every
 * provider in a fixed order and casts it. Some of these values go to the view model's constructor
 * and the rest are assigned to its fields.
 */
package app.core;

public final class DependencyFactory implements ValueProvider {
    // 0 builds a DeleteAccountViewModel, 1 a TopicViewModel
    public final int kind;
    /**
     * The field names do not describe what a field supplies; the supplied type depends on kind.
     * For example, this one yields a PreferencesLoader for kind 0 and an AppInfo for kind 1.
     */
    public final ValueProvider databaseProvider;
    public final ValueProvider grammarCheckerProvider;
    public final ValueProvider analyticsProvider;
    public final ValueProvider eventBusProvider;
    public final ValueProvider repositoryProvider;
    public final ValueProvider settingsProvider;
    public final ValueProvider loggerProvider;
    public final ValueProvider storageProvider;

    public DependencyFactory(
            ValueProvider databaseProvider,
            ValueProvider eventBusProvider,
            ValueProvider repositoryProvider,
            ValueProvider settingsProvider,
            ValueProvider loggerProvider,
            ValueProvider storageProvider,
            ValueProvider grammarCheckerProvider,
            ValueProvider analyticsProvider) {
        kind = 0;
        this.databaseProvider = databaseProvider;
        this.eventBusProvider = eventBusProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.loggerProvider = loggerProvider;
        this.storageProvider = storageProvider;
        this.grammarCheckerProvider = grammarCheckerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // Any kind other than 0 takes the TopicViewModel branch. A provider that returns a value
        // of another class makes its cast throw ClassCastException.
        switch (this.kind) {
            case 0: {
                PreferencesLoader preferencesLoader = (PreferencesLoader) databaseProvider.get();
                AppInfo appInfo = (AppInfo) eventBusProvider.get();
                // fetched but not passed on
                repositoryProvider.get();
                ApiRepository sessionStore = (ApiRepository) settingsProvider.get();
                ScreenRouter screenRouter = (ScreenRouter) loggerProvider.get();
                PushListenerState pushListenerState = (PushListenerState) storageProvider.get();
                // Five of the eight providers feed the constructor; grammarCheckerProvider and
                // analyticsProvider are read afterwards for two fields set on the new object.
                BaseSearchViewModel viewModel = new DeleteAccountViewModel(preferencesLoader, appInfo, sessionStore, screenRouter, pushListenerState);
                viewModel.state = (AppInfo) grammarCheckerProvider.get();
                viewModel.subscriptionJob = (AnalyticsTracker) analyticsProvider.get();
                return viewModel;
            }
            default: {
                // Here databaseProvider, grammarCheckerProvider, analyticsProvider and
                // eventBusProvider feed the constructor and the other four fill fields, a
                // different split from kind 0.
                AppInfo appInfo = (AppInfo) databaseProvider.get();
                SearchState searchState = (SearchState) grammarCheckerProvider.get();
                TopicRepository topicRepository = (TopicRepository) analyticsProvider.get();
                AppDependencies appDependencies = (AppDependencies) eventBusProvider.get();
                TopicViewModel viewModel = new TopicViewModel(appInfo, searchState, topicRepository, appDependencies);
                viewModel.state = (AppInfo) repositoryProvider.get();
                viewModel.subscriptionJob = (AnalyticsTracker) settingsProvider.get();
                viewModel.commentRepository = (EntryDataSource) loggerProvider.get();
                viewModel.buddyRepository = (BuddyRepository) storageProvider.get();
                return viewModel;
            }
        }
    }

    /**
     * Sets kind to 1. The second and third arguments provide the SearchState and the
     * TopicRepository; their own types tell this constructor from the first.
     */
    public DependencyFactory(
            ValueProvider databaseProvider,
            StateProvider grammarCheckerProvider,
            TopicRepositoryProvider analyticsProvider,
            ValueProvider eventBusProvider,
            ValueProvider repositoryProvider,
            ValueProvider settingsProvider,
            ValueProvider loggerProvider,
            ValueProvider storageProvider) {
        kind = 1;
        // Parameters map to fields in a different order than in the first constructor: here the
        // second argument goes to grammarCheckerProvider, while there it goes to eventBusProvider.
        this.databaseProvider = databaseProvider;
        this.grammarCheckerProvider = grammarCheckerProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventBusProvider = eventBusProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.loggerProvider = loggerProvider;
        this.storageProvider = storageProvider;
    }
}
