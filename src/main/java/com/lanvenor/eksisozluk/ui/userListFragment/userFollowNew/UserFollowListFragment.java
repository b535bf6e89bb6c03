/*
 * Shows a paged list of authors for one user under a numeric filter mode and handles taps on its
 * rows. initViews reads the username and mode from the arguments, builds a UserFollowPagingSource
 * and a LiveData paged list in the view model, sets up the header, and binds a UserFollowAdapter
 * fed by that paged list. observeViewModel subscribes three observers to the paging source's
 * state, so it needs the paging source that initViews creates. A tap on a follow button acts at
 * once, asks through ConfirmDialog, or does nothing, depending on the mode.
 */
package com.lanvenor.eksisozluk.ui.userListFragment.userFollowNew;

import app.core.AppUtils;
import app.core.AppUtils2;
import app.core.BuddyRepository;
import app.core.BundleKeys;
import app.core.Constants;
import app.core.EntryActionListener;
import app.core.ConfirmDialog;
import app.core.FollowActionRunner;
import app.core.FollowListCallback;
import app.core.MutableViewState;
import app.core.PagingListBinding;
import app.core.RecyclerBinder;
import app.core.ResultTransformer2;
import app.core.UserFollowAdapter;
import app.core.UserFollowObserver;
import app.core.UserFollowPagingSource;
import app.core.UserFollowViewModel;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class UserFollowListFragment extends BaseFragment<PagingListBinding, UserFollowViewModel> implements EntryActionListener {

    /**
     * Set in initViews with the current filter mode; onItemClick relies on it to redraw the tapped
     * row.
     */
    public UserFollowAdapter adapter;

    /**
     * Receives row taps from the adapter; i10 is the row position and obj is the AuthorResponse
     * bound to that row. Only two view ids react: favItemRoot opens the profile for the nick, and
     * followButtonRoot changes the follow state. Any other id, a null view, a null item or a null
     * nick does nothing.
     */
    @Override
    public final void onItemClick(View view, int i10, Object obj) {
        AuthorResponse authorResponse = (AuthorResponse) obj;
        if (view == null || authorResponse == null) {
            return;
        }
        int id = view.getId();
        if (id != R.id.followButtonRoot) {
            if (id == R.id.favItemRoot) {
                String nick = authorResponse.getNick();
                if (nick != null) {
                    // The nick, under BundleKeys.NICK, is the only argument the profile
                    // destination receives from here.
                    BaseFragment.navigate(this, R.id.action_to_profile, androidx.core.os.BundleKt.bundleOf(new Pair(BundleKeys.NICK, nick)), 4);
                    return;
                }
                return;
            }
            return;
        }
        String nick2 = authorResponse.getNick();
        if (nick2 == null) {
            return;
        }
        // Because this compares against Boolean.FALSE, only an explicit false takes the direct
        // path; a null isBuddy falls through to the mode-based handling, just as true does.
        boolean areEqual = AppUtils2.areEqual(authorResponse.isBuddy(), Boolean.FALSE);
        if (areEqual) {
            // Not followed yet: follow directly and refresh the row
            UserFollowViewModel userFollowViewModel = (UserFollowViewModel) this.viewModel;
            userFollowViewModel.applyAuthorAction(authorResponse);
            this.adapter.notifyItemChanged(i10);
            return;
        }
        // The dialog and the runner are built before the mode check, so both refer to the same
        // nick, item and row position i10. The runner is then either invoked right away or handed
        // to the dialog.
        ConfirmDialog followActionDialog = new ConfirmDialog(view, nick2);
        FollowActionRunner followActionRunner = new FollowActionRunner(this, authorResponse, i10, 1);
        UserFollowViewModel userFollowViewModel2 = (UserFollowViewModel) this.viewModel;
        int i11 = userFollowViewModel2.filterMode;
        // Modes 1 and 5 ask through the action menu, modes 2, 3 and 7 act at once
        if (i11 != 1) {
            if (i11 == 2) {
                followActionRunner.invoke();
                return;
            }
            if (i11 == 3) {
                followActionRunner.invoke();
                return;
            }
            // Worked case: mode 4, or 0 (what Bundle.getInt gives when no mode was passed),
            // reaches the return below, and the tap has no effect; mode 5 skips it and falls
            // through to the dialog.
            if (i11 != 5) {
                if (i11 != 7) {
                    return;
                }
                followActionRunner.invoke();
                return;
            }
        }
        followActionDialog.show(view, nick2, followActionRunner);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_user_follow_list;
    }

    /**
     * Each chain reads stateLiveData from the view model's paging source, so initViews must have
     * created it before this runs, or the field access throws. The second argument of
     * UserFollowObserver picks its handler. All three observers are bound to the view lifecycle
     * owner, so LiveData removes them when the view is destroyed.
     */
    @Override
    public final void observeViewModel() {
        UserFollowViewModel userFollowViewModel = (UserFollowViewModel) this.viewModel;
        UserFollowPagingSource userFollowPagingSource = userFollowViewModel.pagingSource;
        Transformations.switchMap(userFollowPagingSource.stateLiveData, (Function1) new ResultTransformer2(18)).observe(getViewLifecycleOwner(), new UserFollowObserver(this, 0));
        UserFollowViewModel userFollowViewModel2 = (UserFollowViewModel) this.viewModel;
        UserFollowPagingSource userFollowPagingSource2 = userFollowViewModel2.pagingSource;
        Transformations.switchMap(userFollowPagingSource2.stateLiveData, (Function1) new ResultTransformer2(17)).observe(getViewLifecycleOwner(), new UserFollowObserver(this, 1));
        UserFollowViewModel userFollowViewModel3 = (UserFollowViewModel) this.viewModel;
        UserFollowPagingSource userFollowPagingSource3 = userFollowViewModel3.pagingSource;
        Transformations.map(userFollowPagingSource3.stateLiveData, new ResultTransformer2(19)).observe(getViewLifecycleOwner(), new UserFollowObserver(this, 2));
    }

    @Override
    public final void refreshOnResume() {
    }

    /**
     * Prepares the view model from the arguments, then the header, the retry and empty-list texts,
     * the adapter and the paged-list observer. It must run before observeViewModel, because that
     * method reads the paging source created here.
     */
    @Override
    public final void initViews() {
        String str;
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            if (arguments == null || (str = arguments.getString(BundleKeys.USERNAME)) == null) {
                // A missing username is stored as ""; because the guard below tests for "", a view
                // model left with "" builds its source again on every call.
                str = "";
            }
            UserFollowViewModel userFollowViewModel = (UserFollowViewModel) this.viewModel;
            Bundle arguments2 = getArguments();
            // Bundle.getInt gives 0 when the key is absent. The mode is rewritten on every call,
            // even when the paging source below is kept with the mode it was built with.
            userFollowViewModel.filterMode = arguments2 != null ? arguments2.getInt(BundleKeys.FILTER_MODE) : -1;
            UserFollowViewModel userFollowViewModel4 = (UserFollowViewModel) this.viewModel;
            // Only a view model without a username builds the source and the list. Later calls
            // keep the existing source, its page and its state LiveData, and a different username
            // in the arguments is then ignored.
            if (AppUtils2.areEqual(userFollowViewModel4.username, "")) {
                userFollowViewModel4.username = str;
                // The session's user id must be a decimal int string; otherwise, null included,
                // Integer.parseInt throws NumberFormatException.
                int parseInt = Integer.parseInt(userFollowViewModel4.userSession.getUserId());
                BuddyRepository buddyRepository = userFollowViewModel4.repository;
                int filterMode = userFollowViewModel4.filterMode;
                UserFollowPagingSource userFollowPagingSource = new UserFollowPagingSource();
                userFollowPagingSource.repository = buddyRepository;
                // The source is given the view model's disposables container instead of its own.
                userFollowPagingSource.disposables = userFollowViewModel4.disposables;
                userFollowPagingSource.username = str;
                userFollowPagingSource.userId = parseInt;
                userFollowPagingSource.filterMode = filterMode;
                userFollowPagingSource.stateLiveData = new MutableViewState();
                // A fresh source always starts paging at page 1.
                userFollowPagingSource.page = 1;
                userFollowViewModel4.pagingSource = userFollowPagingSource;
                PagedList.Config pagedListConfig = Constants.pool;
                if (pagedListConfig != null) {
                    // LivePagedListBuilder pulls pages from the source using the shared
                    // Constants.pool config; without that config no list can be built, hence the
                    // exception.
                    userFollowViewModel4.pagedList = new LivePagedListBuilder(userFollowPagingSource, pagedListConfig).build();
                } else {
                    throw new IllegalArgumentException("PagedList.Config must be provided");
                }
            }
        }
        UserFollowViewModel userFollowViewModel2 = (UserFollowViewModel) this.viewModel;
        // A logged-in user in mode 1 or 5 gets no header at all; every other case gets a toolbar
        // titled by the mode.
        if (this.userSession.isLoggedIn() && (userFollowViewModel2.filterMode == 1 || userFollowViewModel2.filterMode == 5)) {
            AppUtils.hide(((PagingListBinding) this.binding).swipeHeader.getRoot());
        } else {
            int i10 = userFollowViewModel2.filterMode;
            // Worked mapping: 1 and 8 give followed_pref, 2 blocked, 3 titleBlocked, 4
            // favListHeaderInfoText, 7 titleMuted and 9 titleEntryLiked. Any other mode, such as
            // 0, or 5 when logged out, gets an empty title.
            String string = i10 != 1 ? i10 != 2 ? i10 != 3 ? i10 != 4 ? i10 != 7 ? i10 != 8 ? i10 != 9 ? "" : getString(R.string.titleEntryLiked) : getString(R.string.followed_pref) : getString(R.string.titleMuted) : getString(R.string.favListHeaderInfoText) : getString(R.string.titleBlocked) : getString(R.string.blocked) : getString(R.string.followed_pref);
            BaseFragment.setupToolbar(this, ((PagingListBinding) this.binding).swipeHeader, string, 50);
        }
        ((PagingListBinding) this.binding).recyclerView.setRetrySwipeAction(new FollowListCallback(this, 0));
        ((PagingListBinding) this.binding).recyclerView.setEmptyListErrorTextChange(getString(R.string.userEmptyListErrorText));
        UserFollowViewModel userFollowViewModel5 = (UserFollowViewModel) this.viewModel;
        // The fragment is passed as the click listener, so row taps arrive in onItemClick; the
        // adapter also receives the current filter mode.
        this.adapter = new UserFollowAdapter(this, new FollowListCallback(this, 1), userFollowViewModel5.filterMode);
        RecyclerView recyclerViewInView = ((PagingListBinding) this.binding).recyclerView.getRecyclerViewInView();
        if (recyclerViewInView != null) {
            UserFollowAdapter userFollowAdapter = this.adapter;
            // If the wrapper has no inner RecyclerView, the adapter is created but never attached.
            RecyclerBinder.attach(recyclerViewInView, userFollowAdapter, 8);
        }
        UserFollowViewModel userFollowViewModel6 = (UserFollowViewModel) this.viewModel;
        LiveData cVar = userFollowViewModel6.pagedList;
        // The paged list is observed with the view lifecycle owner, so a re-created view
        // subscribes again to the same view model list.
        cVar.observe(getViewLifecycleOwner(), new UserFollowObserver(this, 3));
    }
}
