/*
 * Shows message threads from a MessageListPresenter in a RecyclerView, with a search box, a swipe
 * retry action and a popup menu for each thread. initViews builds the DirectMessageAdapter and
 * subscribes to the presenter's messageList, viewState and errorState. observeViewModel adds the
 * eventState, pendingEvent and threadNotFound subscriptions only for a logged-in session. onResume
 * sets the presenter's refreshState.enabled flag and onStop clears it. A row tap either opens the
 * direct-message screen for that thread or shows its option popup, and updateState shows or hides
 * the progress bar while forwarding responses to the adapter.
 */
package com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter;

import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ActionBarHost;
import app.core.AnalyticsTracker;
import app.core.AppUtils;
import app.core.BundleFactory2;
import app.core.BundleKeys;
import app.core.ConfirmDialog;
import app.core.DirectMessageAdapter;
import app.core.EntryPopupMenu;
import app.core.EntryActionListener;
import app.core.FragmentMessagesBinding;
import app.core.MessageListPresenter;
import app.core.MultiTargetListener;
import app.core.NavAnimations;
import app.core.NormalClickListener;
import app.core.NormalMessageAction;
import app.core.NormalObserver;
import app.core.NormalRetryAction;
import app.core.PopupMenuClickHandler;
import app.core.RecyclerBinder;
import app.core.RecyclerScrollListener;
import app.core.RxFunction;
import app.core.DirectMessageArgs;
import app.core.SessionManager;
import app.core.StateViewCallback;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.messages.MessageResponse;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

import kotlin.Pair;

/**
 * The fragment is passed to the adapter twice: as the row-tap listener (onItemClick) and as the
 * StateViewCallback (onViewEvent).
 */
public final class MessagesNormalAdapterFragment extends BaseFragment<FragmentMessagesBinding, MessageListPresenter> implements EntryActionListener, StateViewCallback {
    /**
     * Replaced on each initViews call; updateState reads it, so initViews must have run first.
     */
    public DirectMessageAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_messages;
    }

    @Override
    public final void refreshOnResume() {
        // Passes the presenter's totalCount to logMessageThreadList; nothing happens when
        // getMainNavigator returns null.
        AnalyticsTracker mainNavigator = getMainNavigator();
        if (mainNavigator != null) {
            MessageListPresenter messageListPresenter = (MessageListPresenter) this.viewModel;
            if (messageListPresenter == null) {
                messageListPresenter = null;
            }
            mainNavigator.logMessageThreadList(messageListPresenter.totalCount);
        }
    }

    public final void updateState(boolean z, MessageResponse messageResponse) {
        // On false, the progress bar is hidden and (false, messageResponse) goes to the adapter.
        // On true, only a non-null response goes to the adapter, then the progress bar is shown
        // and both buttons are wired.
        if (!z) {
            FragmentMessagesBinding fragmentBinding = (FragmentMessagesBinding) this.binding;
            if (fragmentBinding == null) {
                fragmentBinding = null;
            }
            AppUtils.hide(fragmentBinding.progressBar);
            DirectMessageAdapter directMessageAdapter = this.adapter;
            // Unlike the true path, a null messageResponse is forwarded here too.
            directMessageAdapter.update(z, messageResponse);
            return;
        }
        if (messageResponse != null) {
            DirectMessageAdapter directMessageAdapter2 = this.adapter;
            if (directMessageAdapter2 == null) {
                directMessageAdapter2 = null;
            }
            directMessageAdapter2.update(z, messageResponse);
        }
        FragmentMessagesBinding fragmentBinding2 = (FragmentMessagesBinding) this.binding;
        if (fragmentBinding2 == null) {
            fragmentBinding2 = null;
        }
        // Shown whether or not a response was passed in.
        fragmentBinding2.progressBar.setVisibility(View.VISIBLE);
        FragmentMessagesBinding fragmentBinding3 = (FragmentMessagesBinding) this.binding;
        if (fragmentBinding3 == null) {
            fragmentBinding3 = null;
        }
        // setOnClickListener replaces any earlier listener, so repeated true calls leave one
        // handler per button instead of stacking them.
        fragmentBinding3.primaryButton.setOnClickListener(new NormalClickListener(this, 1));
        FragmentMessagesBinding fragmentBinding4 = (FragmentMessagesBinding) this.binding;
        fragmentBinding4.secondaryButton.setOnClickListener(new NormalClickListener(this, 2));
    }

    @Override
    public final void onViewEvent(Parcelable parcelable, View view) {
        MessageResponse messageResponse = (MessageResponse) parcelable;
        // Events missing either the item or the view are dropped; a complete event is handled as
        // updateState(true, item).
        if (messageResponse == null || view == null) {
            return;
        }
        updateState(true, messageResponse);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Clearing first keeps the messages menu from being added twice and leaves the menu empty
        // for a logged-out session.
        menu.clear();
        SessionManager sessionManager = this.userSession;
        if (sessionManager == null) {
            sessionManager = null;
        }
        if (sessionManager.isLoggedIn()) {
            menuInflater.inflate(R.menu.messages_menu, menu);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The two id checks are independent, but an item has only one id, so at most one
        // navigation runs; the super call still runs afterward and its result is returned.
        if (itemId == R.id.messageWrite) {
            BaseFragment.navigate(this, R.id.action_to_search_user_fragment, BundleFactory2.build(new Pair(BundleKeys.TITLE, getString(R.string.newMessage))), 4);
        }
        if (itemId == R.id.messageArchive) {
            BaseFragment.navigate(this, R.id.messageArchiveList, BundleFactory2.build(new Pair(BundleKeys.TITLE, getString(R.string.archive))), 4);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onResume() {
        super.onResume();
        MessageListPresenter messageListPresenter = (MessageListPresenter) this.viewModel;
        if (messageListPresenter == null) {
            messageListPresenter = null;
        }
        // Set on every resume and cleared again in onStop.
        messageListPresenter.refreshState.enabled = true;
        FragmentMessagesBinding fragmentBinding = (FragmentMessagesBinding) this.binding;
        // Drops any focus the search view kept from an earlier visit.
        fragmentBinding.searchView.clearFocus();
    }

    @Override
    public final void onStop() {
        super.onStop();
        MessageListPresenter messageListPresenter = (MessageListPresenter) this.viewModel;
        if (messageListPresenter == null) {
            messageListPresenter = null;
        }
        // Pairs with onResume, so the flag is false whenever the screen is stopped.
        messageListPresenter.refreshState.enabled = false;
        ActionBarHost mainController = getMainController();
        if (mainController != null) {
            // The main screen's shared ad containers are let go when this screen stops.
            mainController.release();
        }
    }

    @Override
    public final void observeViewModel() {
        SessionManager sessionManager = this.userSession;
        if (sessionManager == null) {
            sessionManager = null;
        }
        // Logged-out sessions skip these three subscriptions, although initViews still subscribes
        // to the list, view-state and error streams for them.
        if (sessionManager.isLoggedIn()) {
            MessageListPresenter messageListPresenter = (MessageListPresenter) this.viewModel;
            if (messageListPresenter == null) {
                messageListPresenter = null;
            }
            messageListPresenter.eventState.observe(getViewLifecycleOwner(), new NormalObserver(this, 5));
            MessageListPresenter messageListPresenter2 = (MessageListPresenter) this.viewModel;
            if (messageListPresenter2 == null) {
                messageListPresenter2 = null;
            }
            messageListPresenter2.pendingEvent.observe(getViewLifecycleOwner(), new NormalObserver(this, 0));
            MessageListPresenter messageListPresenter3 = (MessageListPresenter) this.viewModel;
            messageListPresenter3.threadNotFound.observe(getViewLifecycleOwner(), new NormalObserver(this, 1));
        }
    }

    @Override
    public final void initViews() {
        MessageListPresenter messageListPresenter = (MessageListPresenter) this.viewModel;
        if (messageListPresenter == null) {
            messageListPresenter = null;
        }
        // A paused presenter runs one search with the main activity's openTopic, or with "" when
        // the activity model or that value is null. paused is then cleared so later initViews
        // calls skip the search.
        if (messageListPresenter.paused) {
            MessageListPresenter messageListPresenter2 = (MessageListPresenter) this.viewModel;
            if (messageListPresenter2 == null) {
                messageListPresenter2 = null;
            }
            MainViewModel mainActivityViewModel = getMainActivityViewModel();
            String pendingTopic;
            if (mainActivityViewModel == null || (pendingTopic = mainActivityViewModel.openTopic) == null) {
                pendingTopic = "";
            }
            messageListPresenter2.searchMessages(pendingTopic);
            MessageListPresenter messageListPresenter3 = (MessageListPresenter) this.viewModel;
            messageListPresenter3.paused = false;
        }
        FragmentMessagesBinding fragmentBinding = (FragmentMessagesBinding) this.binding;
        if (fragmentBinding == null) {
            fragmentBinding = null;
        }
        // Swiping the refresh layout runs this retry action.
        fragmentBinding.swipeRefreshLayout.setRetrySwipeAction(new NormalRetryAction(this, 0));
        ActionBarHost mainController = getMainController();
        // getMainController can return null, as the check in onStop allows; the adapter receives
        // whatever it returns.
        this.adapter = new DirectMessageAdapter(this, this, new NormalRetryAction(this, 1), mainController);
        FragmentMessagesBinding fragmentBinding2 = (FragmentMessagesBinding) this.binding;
        if (fragmentBinding2 == null) {
            fragmentBinding2 = null;
        }
        // The RecyclerView is found by id inside the swipe refresh layout each time it is used.
        RecyclerView recyclerView = (RecyclerView) fragmentBinding2.swipeRefreshLayout.findViewById(R.id.recyclerView);
        DirectMessageAdapter directMessageAdapter = this.adapter;
        if (directMessageAdapter == null) {
            directMessageAdapter = null;
        }
        RecyclerBinder.bind(recyclerView, directMessageAdapter, 8);
        MessageListPresenter messageListPresenter4 = (MessageListPresenter) this.viewModel;
        if (messageListPresenter4 == null) {
            messageListPresenter4 = null;
        }
        // All three subscriptions use the view lifecycle owner, so they are tied to the current
        // view and each new view subscribes again through initViews.
        messageListPresenter4.messageList.observe(getViewLifecycleOwner(), new NormalObserver(this, 2));
        MessageListPresenter messageListPresenter5 = (MessageListPresenter) this.viewModel;
        if (messageListPresenter5 == null) {
            messageListPresenter5 = null;
        }
        messageListPresenter5.viewState.observe(getViewLifecycleOwner(), new NormalObserver(this, 3));
        MessageListPresenter messageListPresenter6 = (MessageListPresenter) this.viewModel;
        if (messageListPresenter6 == null) {
            messageListPresenter6 = null;
        }
        messageListPresenter6.errorState.observe(getViewLifecycleOwner(), new NormalObserver(this, 4));
        // Clearing scroll listeners before adding one keeps a single RecyclerScrollListener on the
        // list, even if initViews runs again for the same RecyclerView.
        FragmentMessagesBinding fragmentBinding3 = (FragmentMessagesBinding) this.binding;
        if (fragmentBinding3 == null) {
            fragmentBinding3 = null;
        }
        ((RecyclerView) fragmentBinding3.swipeRefreshLayout.findViewById(R.id.recyclerView)).clearOnScrollListeners();
        FragmentMessagesBinding fragmentBinding4 = (FragmentMessagesBinding) this.binding;
        if (fragmentBinding4 == null) {
            fragmentBinding4 = null;
        }
        ((RecyclerView) fragmentBinding4.swipeRefreshLayout.findViewById(R.id.recyclerView)).addOnScrollListener(new RecyclerScrollListener(this, 2));
        FragmentMessagesBinding fragmentBinding5 = (FragmentMessagesBinding) this.binding;
        if (fragmentBinding5 == null) {
            fragmentBinding5 = null;
        }
        fragmentBinding5.searchView.setOnQueryTextListener(new MultiTargetListener(this, 4));
        // Besides the query-text and close listeners, the close button inside the search view gets
        // its own click listener.
        FragmentMessagesBinding fragmentBinding6 = (FragmentMessagesBinding) this.binding;
        if (fragmentBinding6 == null) {
            fragmentBinding6 = null;
        }
        ((ImageView) fragmentBinding6.searchView.findViewById(R.id.search_close_btn)).setOnClickListener(new NormalClickListener(this, 0));
        FragmentMessagesBinding fragmentBinding7 = (FragmentMessagesBinding) this.binding;
        fragmentBinding7.searchView.setOnCloseListener(new RxFunction(this, 11));
    }

    /**
     * Returns without a dialog when the fragment has no context, since requireContext would throw
     * IllegalStateException; confirming runs a NormalMessageAction built from this thread and
     * fragment.
     */
    public final void showDeleteDialog(MessageResponse messageResponse) {
        if (getContext() == null) {
            return;
        }
        new ConfirmDialog(requireContext(), getString(R.string.controlContentDialogHeader), getString(R.string.messageDeleteDialogDesc), new NormalMessageAction(messageResponse, this), getString(R.string.controlContentDialogSuccessText), getString(R.string.controlContentDialogCancelText), 64).show();
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        MessageResponse messageResponse = (MessageResponse) obj;
        if (messageResponse == null || view == null) {
            return;
        }
        // Any view other than the option button opens the thread.
        if (view.getId() != R.id.messageListOptionButton) {
            // The count is read before it is zeroed so the destination still gets the old value;
            // for example, 3 unread sends 3 in the bundle while the list item now holds 0 and is
            // marked read.
            int unreadCount = messageResponse.getUnreadCount();
            messageResponse.setUnreadCount(0);
            messageResponse.setUnread(false);
            BaseFragment.navigate(this, R.id.action_to_directMessage_normalFragment, DirectMessageArgs.createBundle(messageResponse.getRawNick(), messageResponse, null, unreadCount, 28), 4);
            return;
        }
        // The popup's item clicks go to a PopupMenuClickHandler that holds two NormalMessageAction
        // instances, each bound to this thread.
        EntryPopupMenu entryPopupMenu = new EntryPopupMenu(requireContext(), view, null, null, 12);
        NormalMessageAction normalMessageAction = new NormalMessageAction(this, messageResponse, 2);
        NormalMessageAction normalMessageAction2 = new NormalMessageAction(this, messageResponse, 3);
        entryPopupMenu.getMenuInflater().inflate(R.menu.messages_popup_menu, entryPopupMenu.getMenu());
        entryPopupMenu.setOnMenuItemClickListener(new PopupMenuClickHandler(1, normalMessageAction, normalMessageAction2));
        entryPopupMenu.show();
    }
}
