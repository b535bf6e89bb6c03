package com.lanvenor.eksisozluk.ui.userImageList;

import kotlinx.coroutines.Dispatchers;
import app.core.AnalyticsTracker;
import app.core.BuddyRepository;
import app.core.DependencyProvider;
import app.core.EntryDataSource;
import app.core.EventLiveData;
import app.core.ObjectProvider;
import app.core.SessionManager;
import app.core.UserImageListVM;
import app.core.ViewModelScopes;

/**
 * Each get builds a new UserImageListVM, drawing every dependency from its provider at that
 * moment.
 */
public final class UserImageListViewModelFactory implements ObjectProvider {
    public final DependencyProvider loginSessionProvider;
    public final DependencyProvider repositoryProvider;
    public final DependencyProvider preferencesProvider;
    public final DependencyProvider userSessionProvider;
    public final DependencyProvider analyticsProvider;

    public UserImageListViewModelFactory(DependencyProvider loginSessionProvider, DependencyProvider repositoryProvider, DependencyProvider preferencesProvider, DependencyProvider userSessionProvider, DependencyProvider analyticsProvider) {
        this.loginSessionProvider = loginSessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.userSessionProvider = userSessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override // app.core.ObjectProvider
    public final Object get() {
        SessionManager sessionManager = (SessionManager) this.loginSessionProvider.get();
        BuddyRepository buddyRepository = (BuddyRepository) this.repositoryProvider.get();
        EntryDataSource entryDataSource = (EntryDataSource) this.preferencesProvider.get();
        UserImageListVM userImageListVM = new UserImageListVM();
        userImageListVM.repository = buddyRepository;
        userImageListVM.entryDataSource = entryDataSource;
        userImageListVM.imageEvents = new EventLiveData();
        // UserImageListFragment.initViews treats "" as not yet set up, and builds the data source
        // and paged list once.
        userImageListVM.username = "";
        // This collector starts before userSession and analytics are assigned below.
        kotlinx.coroutines.a.c(ViewModelScopes.scopeOf(userImageListVM), Dispatchers.getDefault(), new UserImageListVM$observeNavigateEntrySharedFlow$1(userImageListVM, null), 2);
        userImageListVM.userSession = (SessionManager) this.userSessionProvider.get();
        userImageListVM.analytics = (AnalyticsTracker) this.analyticsProvider.get();
        return userImageListVM;
    }
}
