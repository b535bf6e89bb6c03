/*
 * Shows the search tab: a list of channels, a second list for the empty state, and a query field
 * above them. initViews builds both adapters, binds them to their recycler views and attaches the
 * close, focus and query listeners to the SearchView. observeViewModel then subscribes to the
 * result, error and empty streams of the search view model, and to the main view model's debe
 * stream, all tied to the view lifecycle. Tapping a channel row comes back through onItemClick,
 * which navigates to the perfect search screen or to the channel's list. Each refreshOnResume logs
 * a "search" analytics event.
 */
package com.lanvenor.eksisozluk.ui.tabSearch;

import app.core.ActionBarHost;
import app.core.AnalyticsTracker;
import app.core.BundleFactory2;
import app.core.BundleKeys;
import app.core.ClickDispatcher;
import app.core.EntryActionListener;
import app.core.EntryHelper;
import app.core.EventLiveData;
import app.core.ObserverWrapper;
import androidx.lifecycle.LifecycleOwner;
import app.core.MultiFunction;
import app.core.QueryFocusListener;
import app.core.RecyclerBinder;
import app.core.RequestMapper;
import app.core.RetrySwipeListener;
import app.core.SearchAdapter;
import app.core.FragmentSearchBinding;
import app.core.SearchObserver;
import app.core.SearchQueryListener;
import app.core.SearchViewModel;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.channels.ChannelResponse;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

import java.util.ArrayList;

import kotlin.Pair;

public final class SearchFragment extends BaseFragment<FragmentSearchBinding, SearchViewModel> implements EntryActionListener {
    /**
     * Created in initViews with this fragment as its click listener and an empty item list, so it
     * is null until the view has been set up.
     */
    public SearchAdapter searchAdapter;
    /**
     * Adapter for the empty-state list, built around a ClickDispatcher and bound to emptyList in
     * initViews.
     */
    public EntryHelper emptyStateAdapter;

    @Override
    public final void onItemClick(View fragmentView, int position, Object item) {
        // Items that are not a ChannelResponse would throw on this cast; null items are ignored.
        ChannelResponse responseList = (ChannelResponse) item;
        if (responseList == null) {
            return;
        }
        // The entry with id -1 opens the perfect search screen instead of a channel
        if (responseList.getId() == -1) {
            String titleKey = BundleKeys.titleKey;
            BaseFragment.navigate(this, R.id.action_perfect_search_fragment,
                    BundleFactory2.create(new Pair<>(titleKey, "mükemmel ara")), 4);
            return;
        }
        // The route is built from the channel name, so a name of "spor" gives "channel/spor"; it
        // is passed under channelKey with the display name as the screen title.
        String channelUrl = "channel/" + responseList.getName();
        BaseFragment.navigate(this, R.id.channel_list,
                BundleFactory2.create(new Pair<>(BundleKeys.channelKey, channelUrl),
                        new Pair<>(BundleKeys.titleKey, responseList.getDisplayName())),
                4);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public final void onResume() {
        // Clearing focus on every resume means coming back to the tab does not leave the query
        // field focused.
        super.onResume();
        ((FragmentSearchBinding) binding).searchView.clearFocus();
    }

    @Override
    public final void observeViewModel() {
        ((SearchViewModel) viewModel).resultLive.observe(getViewLifecycleOwner(), new SearchObserver(this, 0));
        ((SearchViewModel) viewModel).errorLive.observe(getViewLifecycleOwner(), new SearchObserver(this, 1));
        ((SearchViewModel) viewModel).emptyLive.observe(getViewLifecycleOwner(), new SearchObserver(this, 2));
        // Either the main view model or its debe stream may be null, and then that subscription is
        // skipped without error.
        MainViewModel mainViewModel = getMainActivityViewModel();
        if (mainViewModel != null) {
            EventLiveData debeLiveData = mainViewModel.debeLiveData;
            if (debeLiveData != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                MultiFunction function = new MultiFunction(this, 5);
                debeLiveData.observe(viewLifecycleOwner, new ObserverWrapper(2, function));
            }
        }
    }

    @Override
    public final void initViews() {
        ActionBarHost mainController = getMainController();
        // Setting this fragment as the listener is what routes row taps to onItemClick.
        SearchAdapter adapter = new SearchAdapter();
        adapter.listener = this;
        adapter.actionBarHost = mainController;
        adapter.items = new ArrayList<>();
        this.searchAdapter = adapter;
        // getRecyclerViewInView can return null, and then the list is left without an adapter.
        RecyclerView recyclerView = ((FragmentSearchBinding) binding).mainList.getRecyclerViewInView();
        if (recyclerView != null) {
            RecyclerBinder.bind(recyclerView, searchAdapter, 8);
        }
        ((FragmentSearchBinding) binding).mainList.setSwipeEnable(false);
        ((FragmentSearchBinding) binding).mainList.setRetrySwipeAction(new RetrySwipeListener(this, 1));
        // The empty-state list uses its own adapter and its own retry action, separate from the
        // main list.
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 7);
        this.emptyStateAdapter = new EntryHelper(clickDispatcher);
        RecyclerView emptyRecyclerView = ((FragmentSearchBinding) binding).emptyList.getRecyclerViewInView();
        if (emptyRecyclerView != null) {
            RecyclerBinder.bind(emptyRecyclerView, emptyStateAdapter, 8);
        }
        ((FragmentSearchBinding) binding).emptyList.setControlListEmptyFlag(false);
        ((FragmentSearchBinding) binding).emptyList.setRetrySwipeAction(new RetrySwipeListener(this, 0));
        // Three listeners are attached: one for close, one for focus change and one for query
        // text; the query listener is also given the SearchView itself.
        SearchView searchView = ((FragmentSearchBinding) binding).searchView;
        searchView.setOnCloseListener(new RequestMapper(this, 0));
        searchView.setOnQueryTextFocusChangeListener(new QueryFocusListener(this, 4));
        searchView.setOnQueryTextListener(new SearchQueryListener(17, this, searchView));
    }

    @Override
    public final void refreshOnResume() {
        // The event is sent only when a tracker is available.
        AnalyticsTracker tracker = getMainNavigator();
        if (tracker != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ContentType", "search");
            tracker.logEvent(bundle, "search", null);
        }
    }
}
