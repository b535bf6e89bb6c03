/*
 * Shows a one-to-one direct message conversation and wires it to a DirectMessageChatPresenter held
 * as the view model. initViews reads the other user's name and flags from the arguments. On first
 * open it starts the can-message check and the first page load, then sets up the toolbar, the
 * input box and the paged message list. observeViewModel binds the presenter's LiveData to the
 * view lifecycle. onResume clears the notification and this user's unread entry and, outside the
 * sent box, subscribes to throttled typing events and socket listeners. onStop regroups pending
 * messages and marks the conversation read once. A selection mode on the adapter lets messages be
 * picked for a report.
 */
package com.lanvenor.eksisozluk.ui.directMessageNormalAdapter;

import app.core.AppUtils;
import app.core.BackPressCallback;
import app.core.BundleFactory2;
import app.core.BundleKeys;
import app.core.DirectMessageAdapter;
import app.core.DirectMessageChatPresenter;
import app.core.DirectMessageClickListener;
import app.core.DirectMessageFragmentAction;
import app.core.DirectMessageSocketListener;
import common.EmojiInputFilter;
import app.core.EntryActionListener;
import app.core.EntryInputViewHolder;
import app.core.EntryTextWatcher;
import common.ErrorConsumer;
import app.core.ImageLoader;
import app.core.AnalyticsTracker;
import app.core.DirectMessageListSource;
import common.PresenterConsumer;
import app.core.RecyclerBinder;
import app.core.RecyclerScrollListener;
import app.core.SessionManager;
import app.core.SocketStatusListener;
import app.core.StateViewCallback;
import app.core.ViewModelObserver;

import android.app.NotificationManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.clientInfo.ClientInfoResponse;
import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse;
import com.lanvenor.eksisozluk.entities.directMessage.UserCanMessageEntityResponseMapper;
import com.lanvenor.eksisozluk.entities.messages.MessageResponse;
import com.lanvenor.eksisozluk.helper.signalR.SignalRClient;
import com.lanvenor.eksisozluk.notifications.NotificationService;
import com.lanvenor.eksisozluk.ui.common.customview.ColoredSwipeRefreshLayout;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class DirectMessageNormalFragment extends BaseFragment<EntryInputViewHolder, DirectMessageChatPresenter> implements EntryActionListener, StateViewCallback {
    /**
     * Created in initViews; setSelectionMode, onViewEvent and onItemClick dereference it, so they
     * depend on initViews having run first.
     */
    public DirectMessageAdapter adapter;
    public final int layoutId;
    /**
     * Throttled event subscription from the latest onResume, kept so the next resume can take it
     * out of the presenter's disposables before subscribing again.
     */
    private Disposable eventObserver;

    public DirectMessageNormalFragment() {
        layoutId = R.layout.fragment_direct_message;
    }

    /**
     * Opens the profile of the conversation partner by passing the presenter's otherUserName under
     * NICK_KEY.
     */
    public final void navigateToProfile() {
        String nickKey = BundleKeys.NICK_KEY;
        String userName = ((DirectMessageChatPresenter) viewModel).otherUserName;
        BaseFragment.navigate(this, R.id.action_to_profile, BundleFactory2.create(new Pair<>(nickKey, userName)), 4);
    }

    /**
     * Each call resets the counter text to zero selected and hides the icon view. It sets the
     * adapter flag and rebinds every row with notifyDataSetChanged so rows reflect the new mode.
     * It swaps rootLayout (shown while selecting) with layout (shown otherwise). The title and
     * date click listeners are attached again on each call.
     */
    public final void setSelectionMode(boolean enabled) {
        AppUtils.setInvisible(((EntryInputViewHolder) binding).iconView);
        ((EntryInputViewHolder) binding).countText.setText(getString(R.string.selectedMessageCount, Integer.valueOf(0)));
        DirectMessageAdapter currentAdapter = adapter;
        currentAdapter.selectionMode = enabled;
        if (!enabled) {
            // Because leaving selection mode always clears the picks, a later entry starts empty,
            // which matches the 0 written to the counter above.
            currentAdapter.selectedItems.clear();
        }
        currentAdapter.notifyDataSetChanged();
        AppUtils.setVisible(((EntryInputViewHolder) binding).rootLayout, enabled);
        AppUtils.setVisible(((EntryInputViewHolder) binding).layout, !enabled);
        ((EntryInputViewHolder) binding).titleText.setText(getString(R.string.reportMessage));
        ((EntryInputViewHolder) binding).titleText.setOnClickListener(new DirectMessageClickListener(this, 1));
        ((EntryInputViewHolder) binding).dateText.setOnClickListener(new DirectMessageClickListener(this, 2));
    }

    @Override
    public final void onViewEvent(Parcelable item, View view) {
        // A non-null item with selection mode off switches the mode on and then clicks the same
        // view. That click's handling runs with the mode already on. When selection mode is
        // already on, nothing happens here.
        if ((MessageBodyResponse) item != null) {
            if (!adapter.selectionMode) {
                setSelectionMode(true);
                if (view != null) {
                    view.performClick();
                }
            }
        }
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        MessageBodyResponse message = (MessageBodyResponse) item;
        DirectMessageAdapter currentAdapter = adapter;
        // Only while selecting, the counter shows the adapter's current selectedItems size. For
        // example, three picked messages format selectedMessageCount with 3. Outside selection
        // mode a click changes nothing here.
        if (currentAdapter.selectionMode) {
            int selectedCount = currentAdapter.selectedItems.size();
            ((EntryInputViewHolder) binding).countText.setText(getString(R.string.selectedMessageCount, Integer.valueOf(selectedCount)));
        }
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops any items added by the superclass or other fragments, so only the
        // complaint menu remains.
        menu.clear();
        inflater.inflate(R.menu.complain_messages_menu, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The complaint item enters selection mode; the superclass still sees every item and its
        // result is returned.
        if (item.getItemId() == R.id.complainMessage) {
            setSelectionMode(true);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only for active conversations while the main view model's isFirstLaunch is true. The
        // partner's name is stored as openTopic and the flag is cleared, so this runs once until
        // the flag is set again. A null main view model skips it.
        if (((DirectMessageChatPresenter) viewModel).active) {
            MainViewModel mainViewModel = getMainActivityViewModel();
            if (mainViewModel != null ? mainViewModel.isFirstLaunch : false) {
                MainViewModel topicTarget = getMainActivityViewModel();
                if (topicTarget != null) {
                    topicTarget.openTopic = ((DirectMessageChatPresenter) viewModel).otherUserName;
                }
                MainViewModel launchTarget = getMainActivityViewModel();
                if (launchTarget != null) {
                    launchTarget.isFirstLaunch = false;
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        getMainActivityViewModel();
        // Dismiss the direct message notification and drop this conversation's pending entry
        ((NotificationManager) requireActivity().getSystemService("notification")).cancel(31311);
        // The shared unread map is keyed by user name, so only this partner's entry is removed.
        HashMap unreadCounts = NotificationService.unreadCounts;
        unreadCounts.remove(((DirectMessageChatPresenter) viewModel).otherUserName);
        DirectMessageChatPresenter presenter = (DirectMessageChatPresenter) viewModel;
        MutableLiveData statusLiveData = presenter.notificationLiveData;
        SignalRClient client = presenter.signalRClient;
        // Pushing the client's last known status first lets the observer on notificationLiveData
        // show the current socket state immediately instead of waiting for the next change. After
        // that the status listener is installed.
        statusLiveData.setValue(client.getLastStatus());
        client.setSocketStatusListeners(new SocketStatusListener(presenter, 17));
        DirectMessageChatPresenter chatPresenter = (DirectMessageChatPresenter) viewModel;
        // Sent box conversations get no typing subscription and no socket typing or arrival
        // listeners.
        if (!chatPresenter.sentBox) {
            // Events are subscribed on the IO scheduler; at most one typing notice per two seconds
            // goes on, on the computation scheduler, and each is delivered on the main thread.
            if (eventObserver != null) {
                chatPresenter.disposables.remove(eventObserver);
            }
            Disposable observer = chatPresenter.eventSubject.subscribeOn(Schedulers.io())
                    .throttleFirst(2000L, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PresenterConsumer(chatPresenter, 0));
            // The previous resume's observer is removed and disposed above. Adding the observer to
            // the presenter's disposables also releases it when the presenter is cleared.
            eventObserver = observer;
            chatPresenter.disposables.add(observer);
            // Two separate listener instances are built from the same presenter, one for typing
            // notices and one for arrived messages.
            DirectMessageSocketListener typingListener = new DirectMessageSocketListener(chatPresenter);
            SignalRClient socketClient = chatPresenter.signalRClient;
            socketClient.setMessageTypingListener(typingListener);
            socketClient.setMessageArrivedListener(new DirectMessageSocketListener(chatPresenter));
        }
        DirectMessageChatPresenter recipientPresenter = (DirectMessageChatPresenter) viewModel;
        String recipientName = recipientPresenter.otherUserName;
        // Runs on every resume, sent box included, so the listener holder always names the
        // conversation currently on screen.
        recipientPresenter.listenerHolder.currentNick = recipientName;
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((DirectMessageChatPresenter) viewModel).resetUnreadState();
        DirectMessageChatPresenter presenter = (DirectMessageChatPresenter) viewModel;
        try {
            ArrayList list = presenter.groupMessagesByDate(presenter.pendingMessages);
            presenter.notifyLastMessage((MessageBodyResponse) list.get(0));
            presenter.messageListLiveData.setValue(list);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        AppUtils.hide(((EntryInputViewHolder) binding).adapterHolder.countText);
        DirectMessageChatPresenter readPresenter = (DirectMessageChatPresenter) viewModel;
        // The conversation is marked as read only once
        if (!readPresenter.readMarked) {
            // The flag is set before the request is sent, so a later stop never sends it again
            // even if this request fails. The result goes to the presenter consumers with index 9,
            // subscribed on the IO scheduler.
            readPresenter.readMarked = true;
            String userName = readPresenter.otherUserName;
            Flowable readRequest = readPresenter.repository.api.markRead(userName);
            readRequest.subscribeOn(Schedulers.io()).subscribe(new PresenterConsumer(readPresenter, 9), new ErrorConsumer(readPresenter, 9));
        }
    }

    /**
     * Every observer is tied to the view lifecycle owner, so all of them are removed when the
     * fragment's view is destroyed and added again on the next call.
     */
    @Override
    public final void observeViewModel() {
        ((DirectMessageChatPresenter) viewModel).messageListLiveData.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 5));
        ((DirectMessageChatPresenter) viewModel).footerLiveData.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 6));
        ((DirectMessageChatPresenter) viewModel).refreshDisposable.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 7));
        ((DirectMessageChatPresenter) viewModel).pagingDisposable.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 8));
        ((DirectMessageChatPresenter) viewModel).notificationLiveData.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 9));
        ((DirectMessageChatPresenter) viewModel).errorLiveData.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 10));
        ((DirectMessageChatPresenter) viewModel).headerLiveData.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 11));
        ((DirectMessageChatPresenter) viewModel).messagesDisposable.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 0));
        // Casts the host activity directly, so a host other than MainActivity throws
        // ClassCastException here. Elsewhere the fragment uses the null-checked
        // getMainActivityViewModel instead.
        MainViewModel mainViewModel = (MainViewModel) ((MainActivity) getActivity()).viewModel;
        mainViewModel.unreadMessagesEvent.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 1));
        NotificationService.unreadCountsLiveData.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 2));
    }

    @Override
    public final void initViews() {
        // Any Throwable from setup, checked or not, is rethrown as is through rethrowUnchecked.
        try {
            // Missing arguments abort setup with a plain Exception. The later reads still
            // null-check getArguments on their own.
            if (getArguments() == null) {
                throw new Exception("Init list path");
            }
            BaseBundle arguments = getArguments();
            String userName;
            if (arguments != null) {
                userName = arguments.getString(BundleKeys.NICK_KEY);
            } else {
                userName = null;
            }
            BaseBundle sentBoxArguments = getArguments();
            // Absent keys fall back to the Bundle defaults, false for booleans and 0 for the
            // index.
            boolean sentBox = sentBoxArguments != null ? sentBoxArguments.getBoolean(BundleKeys.SENT_BOX_KEY) : false;
            BaseBundle indexArguments = getArguments();
            int index = indexArguments != null ? indexArguments.getInt(BundleKeys.INDEX_KEY) : 0;
            DirectMessageChatPresenter presenter = (DirectMessageChatPresenter) viewModel;
            BaseBundle activeArguments = getArguments();
            presenter.active = activeArguments != null ? activeArguments.getBoolean(BundleKeys.ACTIVE_KEY) : false;
            // An active conversation records the partner's name as openTopic, or an empty string
            // when no name was passed.
            if (((DirectMessageChatPresenter) viewModel).active) {
                MainViewModel mainViewModel = getMainActivityViewModel();
                if (mainViewModel != null) {
                    mainViewModel.openTopic = userName == null ? "" : userName;
                }
            }
            ((DirectMessageChatPresenter) viewModel).sentBox = sentBox;
            BaseBundle messageArguments = getArguments();
            MessageResponse message = (MessageResponse) (messageArguments != null ? messageArguments.get(BundleKeys.MESSAGE_KEY) : null);
            // A null or empty name pops the fragment off the back stack, but the setup below still
            // runs afterwards.
            if (userName != null && userName.length() != 0) {
                DirectMessageChatPresenter chatPresenter = (DirectMessageChatPresenter) viewModel;
                // The message and index are taken only while otherUserName is still empty. A
                // recreated view therefore keeps the message stored on the first open.
                if (message != null && Intrinsics.areEqual(chatPresenter.otherUserName, "")) {
                    chatPresenter.currentMessage = message;
                    chatPresenter.messageIndex = index;
                }
                DirectMessageChatPresenter loadPresenter = (DirectMessageChatPresenter) viewModel;
                // On first open, check whether the user can be messaged, then load the messages
                if (Intrinsics.areEqual(loadPresenter.otherUserName, "")) {
                    DirectMessageListSource repository = loadPresenter.repository;
                    // The name becomes the repository query, and the can-message request reads it
                    // back from there.
                    repository.query = userName;
                    // The sent box skips the can-message check, but the first page still loads in
                    // both cases.
                    if (!loadPresenter.sentBox) {
                        UserCanMessageEntityResponseMapper responseMapper = new UserCanMessageEntityResponseMapper();
                        Flowable request = repository.api.getCanMessageUserInfo(repository.query);
                        // The response is mapped through UserCanMessageEntityResponseMapper before
                        // the presenter consumer with index 6 receives it.
                        loadPresenter.subscribeFlow(request.map(responseMapper::mapFrom), new PresenterConsumer(loadPresenter, 6));
                    }
                    loadPresenter.loadNextPage();
                }
                // Set after the empty-name checks, so later initViews calls against the same
                // presenter skip the first-open loading.
                loadPresenter.otherUserName = userName;
            } else {
                popBackStack();
            }
            SessionManager session = userSession;
            ClientInfoResponse clientInfo = session.getClientInfo();
            // The emoji filter is applied only when client info exists and disables emoji; null
            // client info leaves input unfiltered. setFilters replaces the field's whole filter
            // array.
            if (clientInfo != null && !clientInfo.getEnableEmoji()) {
                ((EntryInputViewHolder) binding).editText.setFilters(new InputFilter[]{new EmojiInputFilter()});
            }
            BackPressCallback backPressCallback = new BackPressCallback(this, 0);
            // Registered with the view lifecycle owner, so the back callback is removed along with
            // the view.
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);
            BaseBundle conversationArguments = getArguments();
            Long conversationId;
            if (conversationArguments != null) {
                // getLong returns 0 for a missing key, and 0 is treated like no id. For example,
                // an id of 42 prefills the input with "(#42)".
                conversationId = conversationArguments.getLong(BundleKeys.CONVERSATION_ID_KEY);
            } else {
                conversationId = null;
            }
            if (conversationId != null && conversationId.longValue() != 0L) {
                ((EntryInputViewHolder) binding).editText.setText("(#" + conversationId + ")");
            }
            Toolbar toolbar = ((EntryInputViewHolder) binding).adapterHolder.toolbar;
            setupActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_back_btn);
            toolbar.setNavigationOnClickListener(new DirectMessageClickListener(this, 0));
            // Without a current message the loader receives a null URL for the profile icon.
            MessageResponse currentMessage = ((DirectMessageChatPresenter) viewModel).currentMessage;
            String avatarUrl = currentMessage != null ? currentMessage.getAvatarUrl() : null;
            ImageLoader.load(avatarUrl, ((EntryInputViewHolder) binding).adapterHolder.profileIcon);
            ((EntryInputViewHolder) binding).adapterHolder.profileIcon.setOnClickListener(new DirectMessageClickListener(this, 4));
            ((EntryInputViewHolder) binding).adapterHolder.headerText.setOnClickListener(new DirectMessageClickListener(this, 5));
            TextView titleView = ((EntryInputViewHolder) binding).adapterHolder.headerText;
            // The header shows the presenter's stored name, which after the pop-back path is
            // whatever the presenter already held.
            titleView.setText(((DirectMessageChatPresenter) viewModel).otherUserName);
            RecyclerWithPagingView pagingView = ((EntryInputViewHolder) binding).recyclerView;
            // Pull-to-refresh is turned off both through the paging view's flag and on the inner
            // swipe layout itself, while the retry action stays set.
            pagingView.swipeEnabled = false;
            ((ColoredSwipeRefreshLayout) pagingView.findViewById(R.id.swipeToRefreshLayout)).setEnabled(false);
            ((EntryInputViewHolder) binding).recyclerView.setControlListEmptyFlag(false);
            ((EntryInputViewHolder) binding).recyclerView.setRetrySwipeAction(new DirectMessageFragmentAction(this, 0));
            // The fragment is handed to the adapter twice, once for each listener role it
            // implements, plus a fragment action.
            adapter = new DirectMessageAdapter(this, this, new DirectMessageFragmentAction(this, 1));
            RecyclerView messageList = (RecyclerView) ((EntryInputViewHolder) binding).recyclerView.findViewById(R.id.recyclerView);
            RecyclerBinder.bind(messageList, adapter, false, false, true);
            ((DirectMessageChatPresenter) viewModel).messagesLiveData.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 3));
            ((DirectMessageChatPresenter) viewModel).viewStateLiveData.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 4));
            ((RecyclerView) ((EntryInputViewHolder) binding).recyclerView.findViewById(R.id.recyclerView))
                    .clearOnScrollListeners();
            ((RecyclerView) ((EntryInputViewHolder) binding).recyclerView.findViewById(R.id.recyclerView))
                    .addOnScrollListener(new RecyclerScrollListener(this, 0));
            ((EntryInputViewHolder) binding).iconView.setOnClickListener(new DirectMessageClickListener(this, 3));
            // For sent box conversations the input layout is hidden.
            if (((DirectMessageChatPresenter) viewModel).sentBox) {
                AppUtils.hide(((EntryInputViewHolder) binding).layout);
            }
            ((EntryInputViewHolder) binding).editText.addTextChangedListener(new EntryTextWatcher(this, 2));
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. Writing throw lets the compiler treat this path as
            // ending the method.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void refreshOnResume() {
        // The analytics event is logged only when a main navigator is available, tagged with
        // ContentType "message".
        AnalyticsTracker navigator = getMainNavigator();
        if (navigator != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ContentType", "message");
            navigator.logEvent(bundle, "message_thread_detail", null);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // With the type parameter erased, the cast does nothing at run time, so the original
        // throwable, checked or not, leaves unchanged.
        throw (T) thrown;
    }
}
