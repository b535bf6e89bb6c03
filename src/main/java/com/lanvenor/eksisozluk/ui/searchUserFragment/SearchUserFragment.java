/*
 * Sets up a user search screen: a toolbar, a search box whose query listener is bound to this
 * fragment, and a paging list with pull-to-refresh turned off, backed by an EntryHelper adapter.
 * The view model's fetcher LiveData is observed with the view lifecycle owner, so updates stop
 * when the view is destroyed. initViews needs the binding to exist, and it creates searchAdapter
 * before attaching it to the list. On resume, an analytics event is logged when a main navigator
 * is available.
 */
package com.lanvenor.eksisozluk.ui.searchUserFragment;

import app.core.AnalyticsTracker;
import app.core.AppUtils;
import app.core.AutoCompleteViewModel;
import app.core.BaseSearchViewModel;
import app.core.ClickDispatcher;
import app.core.DelayedTask2;
import app.core.EntryHelper;
import app.core.FragmentBinding;
import app.core.RecyclerBinder;
import app.core.SearchListViewHolder;
import app.core.SearchQueryTextListener;
import app.core.StateObserver;

import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.ui.common.customview.ColoredSwipeRefreshLayout;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

public final class SearchUserFragment extends BaseFragment<SearchListViewHolder, AutoCompleteViewModel> {
    public EntryHelper searchAdapter;
    /**
     * Set in the constructor and returned by getLayoutId, so every instance inflates the same
     * user-search layout.
     */
    public final int layoutId;

    public SearchUserFragment() {
        layoutId = R.layout.fragment_search_user;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void observeViewModel() {
        // Observing with getViewLifecycleOwner rather than the fragment ties the observer to the
        // view, so a re-created view gets one fresh observer instead of adding a duplicate.
        BaseSearchViewModel baseSearchViewModel = this.viewModel;
        if (baseSearchViewModel == null) {
            baseSearchViewModel = null;
        }
        ((AutoCompleteViewModel) baseSearchViewModel).fetcher.observe(getViewLifecycleOwner(), new StateObserver(this, 10));
    }

    @Override
    public final void initViews() {
        FragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            fragmentBinding = null;
        }
        BaseFragment.setupToolbar(this, ((SearchListViewHolder) fragmentBinding).searchHeader, (String) null, 54);
        FragmentBinding fragmentBinding2 = this.binding;
        if (fragmentBinding2 == null) {
            fragmentBinding2 = null;
        }
        SearchView searchView = ((SearchListViewHolder) fragmentBinding2).searchView;
        searchView.setOnQueryTextListener(new SearchQueryTextListener(18, searchView, this));
        FragmentBinding fragmentBinding3 = this.binding;
        if (fragmentBinding3 == null) {
            fragmentBinding3 = null;
        }
        RecyclerWithPagingView recyclerWithPagingView = ((SearchListViewHolder) fragmentBinding3).recyclerView;
        // Pull-to-refresh is turned off in two places: the paging view's own flag and the refresh
        // layout inside it.
        recyclerWithPagingView.swipeEnabled = false;
        ((ColoredSwipeRefreshLayout) recyclerWithPagingView.findViewById(R.id.swipeToRefreshLayout)).setEnabled(false);
        // The adapter is created and stored in the field before it is attached, so the field holds
        // the same adapter the list uses.
        this.searchAdapter = new EntryHelper(new ClickDispatcher(this, 8));
        FragmentBinding fragmentBinding4 = this.binding;
        if (fragmentBinding4 == null) {
            fragmentBinding4 = null;
        }
        RecyclerView recyclerViewInView = ((SearchListViewHolder) fragmentBinding4).recyclerView.getRecyclerViewInView();
        // The inner RecyclerView may be null, and in that case the attach step is skipped.
        if (recyclerViewInView != null) {
            EntryHelper entryHelper = this.searchAdapter;
            if (entryHelper == null) {
                entryHelper = null;
            }
            RecyclerBinder.attach(recyclerViewInView, entryHelper, 8);
        }
        FragmentBinding fragmentBinding5 = this.binding;
        if (fragmentBinding5 == null) {
            fragmentBinding5 = null;
        }
        RecyclerWithPagingView recyclerWithPagingView2 = ((SearchListViewHolder) fragmentBinding5).recyclerView;
        recyclerWithPagingView2.getClass();
        // Puts the list in an error state and then hides its progress layout, so no spinner shows
        // before the first query.
        recyclerWithPagingView2.showErrorMessage(ViewState.Companion.error(""), false);
        AppUtils.hide(recyclerWithPagingView2.findViewById(R.id.progressLayout));
        // The task is posted on the search view, so it runs on the main thread about 500 ms later,
        // after the initial layout.
        FragmentBinding fragmentBinding6 = this.binding;
        ((SearchListViewHolder) fragmentBinding6).searchView.postDelayed(new DelayedTask2(this, 28), 500);
    }

    @Override
    public final void refreshOnResume() {
        // Logging is skipped when no main navigator is available; the bundle's ContentType is set
        // to the same name as the event.
        AnalyticsTracker mainNavigator = getMainNavigator();
        if (mainNavigator != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ContentType", "new_message");
            mainNavigator.logEvent(bundle, "new_message", null);
        }
    }
}
