/*
 * Shows a list of users chosen by tab type and lets the viewer follow, unfollow or open a profile.
 * initViews reads an entry id and a tab type from the arguments. An entry id of 0 loads the
 * buddy-style list into buddyPages. Any other value loads the users who liked the entry (tab 9) or
 * favorited it into favoritePages. setUserList builds or re-attaches the adapter. onStop writes
 * the adapter's items back into buddyPages, so the null checks in initViews skip refetching when
 * the view is recreated. refreshOnResume logs an analytics event only in entry mode.
 */
package com.lanvenor.eksisozluk.ui.userListFragment;

import app.core.AnalyticsTracker;
import app.core.AppUtils;
import app.core.BuddyListViewModel;
import app.core.BuddyRepository;
import app.core.BuddyViewModelAction;
import app.core.BundleFactory;
import app.core.BundleFactory2;
import app.core.BundleKeys;
import app.core.ConfirmDialog;
import app.core.EntryActionListener;
import app.core.FlowOperator;
import app.core.FollowConfirmListener;
import app.core.MapperFunction;
import app.core.ObservableMap;
import app.core.RecyclerBinder;
import app.core.ResultMapper;
import app.core.ResultTransformer2;
import app.core.UserListAdapter;
import app.core.UserListBinding;
import app.core.UserListInvoker;
import app.core.ViewStateObserver;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.favList.EntryFavListData;
import com.lanvenor.data.entities.favList.EntryFavListDataEntityMapper;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;

import java.util.ArrayList;

import kotlin.Pair;
import io.reactivex.Flowable;
import retrofit2.Response;

public final class UserListFragment extends BaseFragment<UserListBinding, BuddyListViewModel> implements EntryActionListener {
    /**
     * Set in every initViews path, either directly or through setUserList, so later callbacks such
     * as onStop can use it.
     */
    public UserListAdapter userListAdapter;
    public final int layoutId = R.layout.fragment_user_list;

    /**
     * Reuses an adapter that already holds items and ignores the new list and page numbers. It
     * only re-attaches that adapter when the recycler currently has none, as after a view is
     * recreated. For example, an adapter with 20 items and a new view with no adapter gets the
     * same 20 items back. A null or empty adapter is replaced by a new one built from buddyList,
     * currentPage and totalPage.
     */
    public final void setUserList(ArrayList buddyList, int currentPage, int totalPage) {
        UserListAdapter userListAdapter = this.userListAdapter;
        if (userListAdapter != null) {
            ArrayList arrayList = userListAdapter.items;
            if (arrayList != null && !arrayList.isEmpty()) {
                RecyclerView recyclerViewInView = this.binding.recyclerView.getRecyclerViewInView();
                // A missing RecyclerView counts as having no adapter. In that case nothing is
                // attached and the method still returns without rebuilding.
                if ((recyclerViewInView != null ? recyclerViewInView.getAdapter() : null) == null) {
                    RecyclerView recyclerViewInView2 = this.binding.recyclerView.getRecyclerViewInView();
                    if (recyclerViewInView2 != null) {
                        RecyclerBinder.attachAdapter(recyclerViewInView2, this.userListAdapter, 8);
                        return;
                    }
                }
                return;
            }
        }
        this.binding.recyclerView.setRetrySwipeAction(new UserListInvoker(this, 0));
        // The login state is captured when the adapter is built, so a later login or logout shows
        // up only when a new adapter is created.
        UserListAdapter userListAdapter3 = new UserListAdapter(currentPage, totalPage, this, ((BuddyListViewModel) this.viewModel).tabType, this.userSession.isLoggedIn());
        this.userListAdapter = userListAdapter3;
        userListAdapter3.setItems(buddyList);
        RecyclerView recyclerViewInView3 = this.binding.recyclerView.getRecyclerViewInView();
        if (recyclerViewInView3 != null) {
            RecyclerBinder.attachAdapter(recyclerViewInView3, this.userListAdapter, 8);
        }
    }

    @Override // app.core.EntryActionListener
    public final void onItemClick(View view, int position, Object data) {
        // The data must be a Pair or null; any other type fails this cast before the position
        // check.
        Pair pair = (Pair) data;
        UserListAdapter userListAdapter = null;
        // This position takes its own branch before the view and data checks. It fetches the like
        // list for tab type 9 and the fav list for every other tab, keyed by lastUpdated.
        if (position == -1552) {
            BuddyListViewModel buddyListViewModel = (BuddyListViewModel) this.viewModel;
            long j = buddyListViewModel.lastUpdated;
            int i = buddyListViewModel.tabType;
            BuddyRepository buddyRepository = buddyListViewModel.repository;
            Flowable source;
            if (i == 9) {
                source = buddyRepository.remoteSource.getCaylakLikeList(j);
            } else {
                source = buddyRepository.remoteSource.getCaylakFavList(j);
            }
            BuddyViewModelAction action = new BuddyViewModelAction(buddyListViewModel, 0);
            buddyListViewModel.subscribeFlow(source.compose(new FlowOperator(12, action)), new BuddyViewModelAction(buddyListViewModel, 6));
            return;
        }
        // Outside that branch, a click without a view or data is ignored.
        if (view == null || pair == null) {
            return;
        }
        int id = view.getId();
        Object first = pair.getFirst();
        if (id == R.id.followButtonRoot) {
            // A confirmation dialog appears only for a logged-in user on tab type 4 who already
            // follows the author with a known nick. For example, isBuddy true with nick "foo"
            // opens the dialog, while isBuddy false toggles at once. A null isBuddy or null nick
            // ends the click with no change. Logged-out users and other tabs always toggle
            // directly.
            if (this.userSession.isLoggedIn() && ((BuddyListViewModel) this.viewModel).tabType == 4) {
                AuthorResponse authorResponse = (AuthorResponse) first;
                Boolean buddy = authorResponse.isBuddy();
                if (buddy == null) {
                    return;
                }
                if (buddy) {
                    String nick = authorResponse.getNick();
                    if (nick == null) {
                        return;
                    }
                    new ConfirmDialog(view, nick).show(view, nick, new FollowConfirmListener(this, pair, position, 2));
                    return;
                }
            }
            ((BuddyListViewModel) this.viewModel).toggleBuddy(pair);
            // Redraws the clicked row after toggleBuddy has been given its pair.
            UserListAdapter userListAdapter2 = this.userListAdapter;
            if (userListAdapter2 != null) {
                userListAdapter = userListAdapter2;
            }
            userListAdapter.notifyItemChanged(position);
            return;
        }
        if (id == R.id.favItemRoot) {
            // The first element is read as an AuthorResponse; a null nick means no navigation.
            String nick2 = ((AuthorResponse) first).getNick();
            if (nick2 != null) {
                BaseFragment.navigate(this, R.id.action_to_profile, BundleFactory2.of(new Pair<>(BundleKeys.NICK, nick2)), 4);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onStop() {
        // Saving the adapter's current items as a success state lets the buddyPages null check in
        // initViews skip the network fetch next time. The adapter is always set by then, because
        // every initViews path creates or keeps one.
        super.onStop();
        BuddyListViewModel buddyListViewModel = (BuddyListViewModel) this.viewModel;
        UserListAdapter userListAdapter = this.userListAdapter;
        ArrayList items = userListAdapter.items;
        items.isEmpty();
        buddyListViewModel.buddyPages.setValue(ViewState.Companion.success(items));
    }

    @Override
    public final void observeViewModel() {
        ((BuddyListViewModel) this.viewModel).buddyPages.observe(getViewLifecycleOwner(), new ViewStateObserver(this, 0));
        ((BuddyListViewModel) this.viewModel).favoritePages.observe(getViewLifecycleOwner(), new ViewStateObserver(this, 1));
        ((BuddyListViewModel) this.viewModel).stateLiveData.observe(getViewLifecycleOwner(), new ViewStateObserver(this, 2));
        ((BuddyListViewModel) this.viewModel).secondaryStateLiveData.observe(getViewLifecycleOwner(), new ViewStateObserver(this, 3));
    }

    @Override
    public final void initViews() {
        BaseBundle arguments = getArguments();
        ((BuddyListViewModel) this.viewModel).lastUpdated = arguments != null ? arguments.getLong(BundleKeys.ENTRY_ID) : 0L;
        BaseBundle arguments2 = getArguments();
        ((BuddyListViewModel) this.viewModel).tabType = arguments2 != null ? arguments2.getInt(BundleKeys.LIST_TYPE) : -1;
        // Tab type 1 hides the toolbar for logged-in users; logged-out users reach the title
        // mapping below.
        if (((BuddyListViewModel) this.viewModel).tabType == 1 && this.userSession.isLoggedIn()) {
            AppUtils.hide(this.binding.toolbar.getRoot());
        } else {
            int i = ((BuddyListViewModel) this.viewModel).tabType;
            // Title by tab type: 1 and 8 get followed_pref, 2 blocked, 3 titleBlocked, 4
            // favListHeaderInfoText and 9 titleEntryLiked. Any other value, including -1, gets an
            // empty title.
            BaseFragment.setupToolbar(this, this.binding.toolbar, i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 8 ? i != 9 ? "" : getString(R.string.titleEntryLiked) : getString(R.string.followed_pref) : getString(R.string.favListHeaderInfoText) : getString(R.string.titleBlocked) : getString(R.string.blocked) : getString(R.string.followed_pref), 50);
        }
        if (((BuddyListViewModel) this.viewModel).lastUpdated == 0L) {
            this.binding.recyclerView.setRetrySwipeAction(new UserListInvoker(this, 1));
            // An empty adapter with page numbers 0 and 0 is attached at once so the list has an
            // adapter before data arrives.
            this.userListAdapter = new UserListAdapter(0, 0, this, ((BuddyListViewModel) this.viewModel).tabType, this.userSession.isLoggedIn());
            RecyclerView recyclerViewInView = this.binding.recyclerView.getRecyclerViewInView();
            if (recyclerViewInView != null) {
                RecyclerBinder.attachAdapter(recyclerViewInView, this.userListAdapter, 8);
            }
            BuddyListViewModel buddyListViewModel = (BuddyListViewModel) this.viewModel;
            // Fetches only when buddyPages holds no value, so data written back by onStop is
            // reused instead of reloaded.
            if (buddyListViewModel.buddyPages.getValue() == null) {
                Flowable flow1 = buddyListViewModel.createSource();
                BuddyViewModelAction action = new BuddyViewModelAction(buddyListViewModel, 9);
                Flowable flow2 = flow1.compose(new FlowOperator(14, action));
                ResultTransformer2 transformer = new ResultTransformer2(buddyListViewModel, 28);
                FlowOperator operator = new FlowOperator(15, transformer);
                buddyListViewModel.subscribeFlow(new ObservableMap(flow2, operator, 0), new BuddyViewModelAction(buddyListViewModel, 1));
            }
            return;
        }
        // On a fresh fragment this attaches an empty adapter. If this instance's adapter already
        // has items, it only re-attaches them.
        setUserList(new ArrayList<>(), 0, 0);
        BuddyListViewModel buddyListViewModel = (BuddyListViewModel) this.viewModel;
        long j = buddyListViewModel.lastUpdated;
        // The same once-only rule as the buddy branch: a favoritePages value that already exists
        // skips the request.
        if (buddyListViewModel.favoritePages.getValue() == null) {
            int i2 = buddyListViewModel.tabType;
            BuddyRepository buddyRepository = buddyListViewModel.repository;
            Flowable fetchPage;
            // Tab type 9 loads the users who liked the entry; every other tab loads its
            // favoriters.
            if (i2 == 9) {
                fetchPage = buddyRepository.remoteSource.getEntryLikeList(j);
            } else {
                fetchPage = buddyRepository.getEntryFavoriters(j);
            }
            BuddyViewModelAction action = new BuddyViewModelAction(buddyListViewModel, 7);
            buddyListViewModel.subscribeFlow(fetchPage.compose(new FlowOperator(13, action)), new BuddyViewModelAction(buddyListViewModel, 8));
        }
    }

    @Override
    public final void refreshOnResume() {
        // Only entry mode logs this event, with the entry id as the content id; for example,
        // lastUpdated 12345 gives ContentId "12345".
        if (((BuddyListViewModel) this.viewModel).lastUpdated != 0L) {
            AnalyticsTracker mainNavigator = getMainNavigator();
            if (mainNavigator != null) {
                long lastUpdated = ((BuddyListViewModel) this.viewModel).lastUpdated;
                Bundle bundle = BundleFactory.of("ContentType", "entry_favoriting_authors");
                bundle.putString("ContentId", String.valueOf(lastUpdated));
                mainNavigator.logEvent(bundle, "entry_favoriting_authors", null);
            }
        }
    }
}
