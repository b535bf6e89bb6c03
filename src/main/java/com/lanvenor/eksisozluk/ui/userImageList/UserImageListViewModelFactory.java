/*
 * A javax.inject Provider that builds a UserImageListVM from five injected providers. Each get()
 * call creates a new view model and pulls a fresh value from every provider. It leaves the
 * username as "", the value UserImageListFragment.initViews checks before building the paging
 * source.
 */
package com.lanvenor.eksisozluk.ui.userImageList;

import kotlinx.coroutines.Dispatchers;
import app.core.AnalyticsTracker;
import app.core.BuddyRepository;
import app.core.EntryDataSource;
import app.core.EventLiveData;
import javax.inject.Provider;
import app.core.SessionManager;
import app.core.UserImageListVM;

public final class UserImageListViewModelFactory implements Provider {
    public final Provider loginSessionProvider;
    public final Provider repositoryProvider;
    /**
     * Despite its name, this provider is cast to EntryDataSource in get().
     */
    public final Provider preferencesProvider;
    public final Provider userSessionProvider;
    public final Provider analyticsProvider;

    public UserImageListViewModelFactory(Provider loginSessionProvider, Provider repositoryProvider, Provider preferencesProvider, Provider userSessionProvider, Provider analyticsProvider) {
        this.loginSessionProvider = loginSessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.userSessionProvider = userSessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        SessionManager sessionManager = (SessionManager) this.loginSessionProvider.get();
        BuddyRepository buddyRepository = (BuddyRepository) this.repositoryProvider.get();
        EntryDataSource entryDataSource = (EntryDataSource) this.preferencesProvider.get();
        UserImageListVM userImageListVM = new UserImageListVM();
        userImageListVM.repository = buddyRepository;
        userImageListVM.entryDataSource = entryDataSource;
        userImageListVM.imageEvents = new EventLiveData();
        // The empty username marks the view model as not yet bound to a user. The fragment fills
        // it in and builds the data source only while it is still "".
        userImageListVM.username = "";
        // Runs before userSession and analytics are assigned below, so only the fields set above
        // are populated when it is called.
        userImageListVM.observeNavigateEntrySharedFlow();
        userImageListVM.userSession = (SessionManager) this.userSessionProvider.get();
        userImageListVM.analytics = (AnalyticsTracker) this.analyticsProvider.get();
        return userImageListVM;
    }
}
