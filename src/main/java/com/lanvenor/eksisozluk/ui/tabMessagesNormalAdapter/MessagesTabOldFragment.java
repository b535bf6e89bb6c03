/*
 * Shows message threads from a MessageListPresenter as a tab that also serves logged-out users.
 * onResume checks the session each time. When logged in, it hides the forced-login view, shows the
 * content layout and sets the toolbar title; otherwise it binds the forced-login view with the
 * forceLoginMessageDescText string and hides the content. initViews builds the adapter, retry
 * actions, search listeners and the messageList, viewState and errorState subscriptions only for a
 * logged-in session, and observeViewModel adds the event subscriptions under the same condition.
 * The presenter's refreshState.enabled flag is set in onResume and cleared in onStop.
 */
package com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter;

import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AnalyticsTracker;
import app.core.AppUtils;
import app.core.MultiTargetListener;
import app.core.BundleFactory2;
import app.core.BundleKeys;
import app.core.ConfirmDialog;
import app.core.DirectMessageAdapter;
import app.core.EntryPopupMenu;
import app.core.EntryActionListener;
import app.core.FragmentClickListener;
import app.core.FragmentMessagesBinding;
import app.core.MessageActionFunction;
import app.core.MessageListPresenter;
import app.core.RecyclerBinder;
import app.core.RecyclerScrollListener;
import app.core.RxFunction;
import app.core.DirectMessageArgs;
import app.core.SessionManager;
import app.core.StateViewCallback;
import app.core.TabMessagesObserver;
import app.core.TabRetryAction;
import app.core.PopupMenuClickHandler;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.messages.MessageResponse;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

import kotlin.Pair;

/**
 * Handles row taps through onItemClick and view events through onViewEvent; initViews passes this
 * fragment to the adapter for both roles.
 */
public final class MessagesTabOldFragment extends BaseFragment<FragmentMessagesBinding, MessageListPresenter> implements EntryActionListener, StateViewCallback {
    /**
     * Assigned only when initViews runs for a logged-in session.
     */
    public DirectMessageAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_messages;
    }

    @Override
    public final void refreshOnResume() {
        // Logs the presenter's totalCount through logMessageThreadList when getMainNavigator
        // returns a non-null object.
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
        // With false, the progress bar is hidden and the adapter is updated even for a null
        // response.
        if (!z) {
            FragmentMessagesBinding fragmentBinding = (FragmentMessagesBinding) this.binding;
            if (fragmentBinding == null) {
                fragmentBinding = null;
            }
            AppUtils.hide(fragmentBinding.progressBar);
            DirectMessageAdapter directMessageAdapter = this.adapter;
            directMessageAdapter.update(z, messageResponse);
            return;
        }
        // With true, a null response skips the adapter, but the progress bar is still shown and
        // both buttons are wired.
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
        fragmentBinding2.progressBar.setVisibility(View.VISIBLE);
        FragmentMessagesBinding fragmentBinding3 = (FragmentMessagesBinding) this.binding;
        if (fragmentBinding3 == null) {
            fragmentBinding3 = null;
        }
        // Each true call sets these listeners again; setOnClickListener replaces the previous one
        // instead of adding another.
        fragmentBinding3.primaryButton.setOnClickListener(new FragmentClickListener(this, 1));
        FragmentMessagesBinding fragmentBinding4 = (FragmentMessagesBinding) this.binding;
        fragmentBinding4.secondaryButton.setOnClickListener(new FragmentClickListener(this, 2));
    }

    @Override
    public final void onViewEvent(Parcelable parcelable, View view) {
        MessageResponse messageResponse = (MessageResponse) parcelable;
        // Ignored unless both the item and the view are present; otherwise it is handled as
        // updateState(true, item).
        if (messageResponse == null || view == null) {
            return;
        }
        updateState(true, messageResponse);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Removing existing items first means the messages menu appears once for a logged-in
        // session and not at all otherwise.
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
        // An item matches at most one of the two ids, and super.onOptionsItemSelected is always
        // called and returned after the checks.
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
        // Set on every resume and cleared in onStop, so it stays false while the screen is
        // stopped.
        messageListPresenter.refreshState.enabled = true;
        FragmentMessagesBinding fragmentBinding2 = (FragmentMessagesBinding) this.binding;
        if (fragmentBinding2 == null) {
            fragmentBinding2 = null;
        }
        // Drops any focus the search view kept from an earlier visit.
        fragmentBinding2.searchView.clearFocus();
        SessionManager sessionManager = this.userSession;
        if (sessionManager == null) {
            sessionManager = null;
        }
        // The login state is rechecked on every resume, so logging in or out elsewhere changes
        // which view is shown when the user returns.
        if (sessionManager.isLoggedIn()) {
            FragmentMessagesBinding fragmentBinding3 = (FragmentMessagesBinding) this.binding;
            if (fragmentBinding3 == null) {
                fragmentBinding3 = null;
            }
            BaseFragment.hideLayoutRoot(fragmentBinding3.forceLoginView);
            FragmentMessagesBinding fragmentBinding4 = (FragmentMessagesBinding) this.binding;
            if (fragmentBinding4 == null) {
                fragmentBinding4 = null;
            }
            fragmentBinding4.contentLayout.setVisibility(View.VISIBLE);
            FragmentMessagesBinding fragmentBinding5 = (FragmentMessagesBinding) this.binding;
            // The toolbar title is set here as well as in initViews, so it is restored on each
            // resume.
            BaseFragment.setupToolbar(this, fragmentBinding5.toolbar, getString(R.string.messagesTitle), 18);
        } else {
            String string = getString(R.string.forceLoginMessageDescText);
            FragmentMessagesBinding fragmentBinding6 = (FragmentMessagesBinding) this.binding;
            if (fragmentBinding6 == null) {
                fragmentBinding6 = null;
            }
            // Logged-out users see the forced-login view carrying this description.
            bindForceLoginView(string, fragmentBinding6.forceLoginView);
            FragmentMessagesBinding fragmentBinding7 = (FragmentMessagesBinding) this.binding;
            // The content layout is hidden so that only the login prompt is visible.
            AppUtils.hide(fragmentBinding7.contentLayout);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        MessageListPresenter messageListPresenter = (MessageListPresenter) this.viewModel;
        if (messageListPresenter == null) {
            messageListPresenter = null;
        }
        // Pairs with onResume, so the refresh flag is off whenever the screen is stopped.
        messageListPresenter.refreshState.enabled = false;
        FragmentMessagesBinding fragmentBinding = (FragmentMessagesBinding) this.binding;
        // Hiding the forced-login view on stop means it appears again only if onResume finds the
        // session logged out.
        BaseFragment.hideLayoutRoot(fragmentBinding.forceLoginView);
    }

    @Override
    public final void observeViewModel() {
        SessionManager sessionManager = this.userSession;
        if (sessionManager == null) {
            sessionManager = null;
        }
        // Without a login, eventState, pendingEvent and threadNotFound are not observed at all.
        if (sessionManager.isLoggedIn()) {
            MessageListPresenter messageListPresenter = (MessageListPresenter) this.viewModel;
            if (messageListPresenter == null) {
                messageListPresenter = null;
            }
            messageListPresenter.eventState.observe(getViewLifecycleOwner(), new TabMessagesObserver(this, 3));
            MessageListPresenter messageListPresenter2 = (MessageListPresenter) this.viewModel;
            if (messageListPresenter2 == null) {
                messageListPresenter2 = null;
            }
            messageListPresenter2.pendingEvent.observe(getViewLifecycleOwner(), new TabMessagesObserver(this, 4));
            MessageListPresenter messageListPresenter3 = (MessageListPresenter) this.viewModel;
            messageListPresenter3.threadNotFound.observe(getViewLifecycleOwner(), new TabMessagesObserver(this, 5));
        }
    }

    @Override
    public final void initViews() {
        SessionManager sessionManager = this.userSession;
        if (sessionManager == null) {
            sessionManager = null;
        }
        // Everything below depends on a logged-in session; a logged-out session gets no adapter,
        // listeners or subscriptions from this method.
        if (sessionManager.isLoggedIn()) {
            FragmentMessagesBinding fragmentBinding = (FragmentMessagesBinding) this.binding;
            if (fragmentBinding == null) {
                fragmentBinding = null;
            }
            // The toolbar gets the messages title before the list is built; onResume sets it again
            // on each resume.
            BaseFragment.setupToolbar(this, fragmentBinding.toolbar, getString(R.string.messagesTitle), 18);
            MessageListPresenter messageListPresenter = (MessageListPresenter) this.viewModel;
            if (messageListPresenter == null) {
                messageListPresenter = null;
            }
            // When the presenter is paused, one search runs with the main activity's openTopic;
            // for example, with no activity model, searchMessages("") is called. Clearing paused
            // afterward keeps later initViews calls from repeating it.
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
            FragmentMessagesBinding fragmentBinding2 = (FragmentMessagesBinding) this.binding;
            if (fragmentBinding2 == null) {
                fragmentBinding2 = null;
            }
            // Swiping the refresh layout triggers this retry action.
            fragmentBinding2.swipeRefreshLayout.setRetrySwipeAction(new TabRetryAction(this, 0));
            // The fragment serves as both the listener and the StateViewCallback; the main
            // controller is passed exactly as getMainController returns it, which may be null.
            this.adapter = new DirectMessageAdapter(this, this, new TabRetryAction(this, 1), getMainController());
            FragmentMessagesBinding fragmentBinding3 = (FragmentMessagesBinding) this.binding;
            if (fragmentBinding3 == null) {
                fragmentBinding3 = null;
            }
            // The RecyclerView is found by id inside the swipe refresh layout each time it is
            // used.
            RecyclerView recyclerView = (RecyclerView) fragmentBinding3.swipeRefreshLayout.findViewById(R.id.recyclerView);
            DirectMessageAdapter directMessageAdapter = this.adapter;
            if (directMessageAdapter == null) {
                directMessageAdapter = null;
            }
            RecyclerBinder.bind(recyclerView, directMessageAdapter, 8);
            MessageListPresenter messageListPresenter4 = (MessageListPresenter) this.viewModel;
            if (messageListPresenter4 == null) {
                messageListPresenter4 = null;
            }
            // These subscriptions use the view lifecycle owner, so they are tied to the current
            // view and a new view subscribes again through initViews.
            messageListPresenter4.messageList.observe(getViewLifecycleOwner(), new TabMessagesObserver(this, 0));
            MessageListPresenter messageListPresenter5 = (MessageListPresenter) this.viewModel;
            if (messageListPresenter5 == null) {
                messageListPresenter5 = null;
            }
            messageListPresenter5.viewState.observe(getViewLifecycleOwner(), new TabMessagesObserver(this, 1));
            MessageListPresenter messageListPresenter6 = (MessageListPresenter) this.viewModel;
            if (messageListPresenter6 == null) {
                messageListPresenter6 = null;
            }
            messageListPresenter6.errorState.observe(getViewLifecycleOwner(), new TabMessagesObserver(this, 2));
            // Clearing first keeps a single RecyclerScrollListener on the list even when initViews
            // runs more than once on the same RecyclerView.
            FragmentMessagesBinding fragmentBinding4 = (FragmentMessagesBinding) this.binding;
            if (fragmentBinding4 == null) {
                fragmentBinding4 = null;
            }
            ((RecyclerView) fragmentBinding4.swipeRefreshLayout.findViewById(R.id.recyclerView)).clearOnScrollListeners();
            FragmentMessagesBinding fragmentBinding5 = (FragmentMessagesBinding) this.binding;
            if (fragmentBinding5 == null) {
                fragmentBinding5 = null;
            }
            ((RecyclerView) fragmentBinding5.swipeRefreshLayout.findViewById(R.id.recyclerView)).addOnScrollListener(new RecyclerScrollListener(this, 3));
            // Besides the query-text listener and the close listener, the close button inside the
            // search view gets its own click handler.
            FragmentMessagesBinding fragmentBinding6 = (FragmentMessagesBinding) this.binding;
            if (fragmentBinding6 == null) {
                fragmentBinding6 = null;
            }
            fragmentBinding6.searchView.setOnQueryTextListener(new MultiTargetListener(this, 4));
            FragmentMessagesBinding fragmentBinding7 = (FragmentMessagesBinding) this.binding;
            if (fragmentBinding7 == null) {
                fragmentBinding7 = null;
            }
            ((ImageView) fragmentBinding7.searchView.findViewById(R.id.search_close_btn)).setOnClickListener(new FragmentClickListener(this, 0));
            FragmentMessagesBinding fragmentBinding8 = (FragmentMessagesBinding) this.binding;
            fragmentBinding8.searchView.setOnCloseListener(new RxFunction(this, 29));
        }
    }

    /**
     * Does nothing when the fragment has no context, since requireContext would throw
     * IllegalStateException; the confirm action is a MessageActionFunction built from the thread
     * and this fragment.
     */
    public final void showDeleteDialog(MessageResponse messageResponse) {
        if (getContext() == null) {
            return;
        }
        new ConfirmDialog(requireContext(), getString(R.string.controlContentDialogHeader), getString(R.string.messageDeleteDialogDesc), new MessageActionFunction(messageResponse, this), getString(R.string.controlContentDialogSuccessText), getString(R.string.controlContentDialogCancelText), 64).show();
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        MessageResponse messageResponse = (MessageResponse) obj;
        if (messageResponse == null || view == null) {
            return;
        }
        // Taps on any view except the option button open the thread.
        if (view.getId() != R.id.messageListOptionButton) {
            // The unread count is captured before it is reset so the direct-message bundle carries
            // it; for example, a thread with 5 unread sends 5 while the list item is left at 0 and
            // marked read.
            int unreadCount = messageResponse.getUnreadCount();
            messageResponse.setUnreadCount(0);
            messageResponse.setUnread(false);
            BaseFragment.navigate(this, R.id.action_to_directMessage_normalFragment, DirectMessageArgs.createBundle(messageResponse.getRawNick(), messageResponse, null, unreadCount, 28), 4);
            return;
        }
        // For the option button, a popup is inflated from messages_popup_menu, and its item clicks
        // go to a PopupMenuClickHandler wrapping two MessageActionFunction instances bound to this
        // thread.
        EntryPopupMenu entryPopupMenu = new EntryPopupMenu(requireContext(), view, null, null, 12);
        MessageActionFunction messageActionFunction = new MessageActionFunction(this, messageResponse, 0);
        MessageActionFunction messageActionFunction2 = new MessageActionFunction(this, messageResponse, 3);
        entryPopupMenu.getMenuInflater().inflate(R.menu.messages_popup_menu, entryPopupMenu.getMenu());
        entryPopupMenu.setOnMenuItemClickListener(new PopupMenuClickHandler(1, messageActionFunction, messageActionFunction2));
        entryPopupMenu.show();
    }
}
