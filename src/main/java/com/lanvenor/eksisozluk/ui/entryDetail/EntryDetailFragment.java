/*
 * Shows one entry in detail, with optional stepping through a topic list, a blocked-author notice,
 * a biography mode with a write action, and an AMA comment list. initViews decides where the entry
 * comes from: the fragment arguments, the main view model's pending entry, or a load by id through
 * the view model. When an entry is available right away, it also builds the adapters and wires the
 * views. The view model holds the shared state (entry, topics, topicIndex, user, title,
 * isRefreshing) that the menu, stop and resume handlers read. Adapter clicks come back through
 * onItemClick.
 */
package com.lanvenor.eksisozluk.ui.entryDetail;

import kotlin.text.StringsKt;
import app.core.AppUtils;
import app.core.AppUtils2;
import app.core.ActionBarHost;
import app.core.AnalyticsTracker;
import app.core.BlockedAuthorClickListener;
import app.core.BundleFactory2;
import app.core.BundleKeys;
import kotlin.collections.CollectionsKt;
import app.core.CommentAdapter;
import app.core.DateUtils;
import app.core.DeferredTask;
import app.core.EntryActionListener;
import app.core.EntryActionsBase;
import app.core.EntryDetailCallback;
import app.core.EntryClickHandler;
import app.core.EntryDetailAdsRunnable;
import app.core.EntryDetailClickListener;
import app.core.EntryDetailViewModel;
import app.core.EntryListAdapter;
import app.core.EntryMenuCallback;
import app.core.EntryMenuClickListener;
import app.core.EntryPopupMenu;
import app.core.FragmentLambda;
import app.core.LiveDataObserver;
import app.core.NavAnimations;
import androidx.lifecycle.SavedStateHandle;
import app.core.ProfileLayoutBinding;
import app.core.RecyclerBinder;
import app.core.SessionManager;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.entities.topics.TopicResponse;
import com.lanvenor.eksisozluk.entities.user.UserIdentifierResponse;
import com.lanvenor.eksisozluk.entities.user.UserInfoResponse;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;
import com.lanvenor.eksisozluk.helper.listeners.FragmentLifeCycle;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

/**
 * Binds ProfileLayoutBinding views to EntryDetailViewModel state and receives item clicks from
 * both adapters as their EntryActionListener.
 */
public final class EntryDetailFragment
        extends BaseFragment<ProfileLayoutBinding, EntryDetailViewModel>
        implements EntryActionListener {

    /**
     * Created in initViews only for AMA entries that have comments; while it is null, initViews
     * asks the view model to load comment summaries.
     */
    public CommentAdapter commentAdapter;
    /**
     * Wraps a one-item list holding the current entry; it is rebuilt each time initViews runs with
     * an entry present.
     */
    public EntryListAdapter entryAdapter;

    /** Entry taken from the arguments or from the main view model. */
    public EntryResponse currentEntry = new EntryResponse();

    /**
     * Sets header click action 3 on the toolbar container only when z is true and the entry is not
     * a biography; a null entry counts as non-biography. With false it changes nothing.
     */
    public final void setupHeaderClick(boolean z) {
        EntryResponse entryResponse = viewModel.entry;
        if ((entryResponse == null ||
                !entryResponse.isBiography()) && z)
        {
            binding.tabBar.container.setOnClickListener(new EntryDetailClickListener(this, 3));
        }
    }

    /**
     * An empty message hides progressLayout and shows the empty state. Any other text is shown in
     * badgeView inside progressLayout, click actions 4 and 0 go on avatarView and badgeView, and
     * the toolbar title becomes the error string.
     */
    public final void showError(String str) {
        if (AppUtils2.areEqual(str, "")) {
            AppUtils.hide(binding.progressLayout);
            binding.emptyStateLayout.setVisibility(View.VISIBLE);
            return;
        }
        AppUtils.hide(binding.emptyStateLayout);
        binding.progressLayout.setVisibility(View.VISIBLE);
        binding.badgeView.setText(str);
        binding.avatarView.setOnClickListener(new EntryDetailClickListener(this, 4));
        binding.badgeView.setOnClickListener(new EntryDetailClickListener(this, 0));
        BaseFragment.setupToolbar(this, binding.tabBar, getString(R.string.error), 58);
    }

    /**
     * i == 1 steps forward and any other value steps back, wrapping at both ends. With 5 topics at
     * index 4, forward sets -1 and then increments to 0; at index 0, back sets 5 and then
     * decrements to 4. The snackbar event fires even when there are no topics.
     */
    public final void navigateEntry(int i) {
        showSnackbar("debe_entry_event");
        if (viewModel.topics == null) {
            return;
        }
        // Resets the scroll so the next entry starts at the top.
        binding.scrollView.scrollTo(0, 0);
        List<TopicResponse> topics = viewModel.topics;
        int topicIndex = viewModel.topicIndex;
        // Wrap around at both ends of the topic list
        if (i == 1) {
            if (topicIndex == topics.size() - 1) {
                viewModel.topicIndex = -1;
            }
            viewModel.topicIndex++;
        } else {
            if (topicIndex == 0) {
                viewModel.topicIndex = topics.size();
            }
            viewModel.topicIndex--;
        }
        // Loads by the entry id of the topic at the updated index.
        viewModel.loadEntry2(viewModel.topics.get(viewModel.topicIndex).getEntryId());
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        // The payload is cast unchecked, so adapters must pass EntryResponse objects.
        EntryResponse entryResponse = (EntryResponse) obj;
        if (view == null || entryResponse == null) {
            return;
        }
        int id = view.getId();
        // Taps on the root holders are ignored here.
        if (id == R.id.rootHolder || id == R.id.commentRootHolder) {
            return;
        }
        if (id == R.id.entryOptionsButton1) {
            showEntryPopupMenu(view, entryResponse, new FragmentLambda(this, 0));
            return;
        }
        if (id == R.id.commentCountSubContainer) {
            // The comment-count action runs only after the login requirement with code 6 is met.
            requireLogin(6, new DeferredTask(5, this, entryResponse));
            return;
        }
        // This menu is built here because it targets the author of the comment summary, not the
        // entry author. It needs the view model to be an EntryActionsBase, the popup to expose
        // actions, and a non-null author, and otherwise does nothing.
        if (id == R.id.entryCommentOptionsButton) {
            EntryResponse detailEntry = viewModel.entry;
            EntryMenuCallback entryMenuCallback = new EntryMenuCallback(this, i, 1);
            Object baseViewModel = viewModel;
            EntryActionsBase entryActionsBase = baseViewModel instanceof EntryActionsBase ? (EntryActionsBase) baseViewModel : null;
            if (entryActionsBase == null) {
                return;
            }
            EntryPopupMenu entryPopupMenu = new EntryPopupMenu(requireContext(), view, entryActionsBase, null, 8);
            EntryActionsBase actions = entryPopupMenu.actions;
            if (actions == null) {
                return;
            }
            AuthorResponse author = entryResponse.getCommentSummary().getAuthor();
            if (author == null) {
                return;
            }
            SessionManager sessionManager = entryPopupMenu.userSession;
            if (sessionManager != null) {
                // Own comments get the own-entry menu with both pin groups hidden. Anyone else's
                // get the general menu, whose logged-user group is hidden when signed out. With no
                // session, nothing is inflated, but the popup is still shown.
                if (AppUtils2.areEqual(author.getNick(), sessionManager.getNick())) {
                    entryPopupMenu.getMenuInflater().inflate(R.menu.own_entry_popup_menu, entryPopupMenu.getMenu());
                    entryPopupMenu.getMenu().setGroupVisible(R.id.unPinnedGroup, false);
                    entryPopupMenu.getMenu().setGroupVisible(R.id.pinnedGroup, false);
                } else {
                    entryPopupMenu.getMenuInflater().inflate(R.menu.entry_popup_menu, entryPopupMenu.getMenu());
                    if (!sessionManager.isLoggedIn()) {
                        entryPopupMenu.getMenu().setGroupVisible(R.id.loggedUserGroup, false);
                    }
                }
            }
            // The listener receives both the detail entry and the tapped comment entry, plus a
            // callback that carries the adapter position i.
            entryPopupMenu.setOnMenuItemClickListener(
                    new EntryMenuClickListener(entryPopupMenu, author, detailEntry, actions, entryMenuCallback, entryResponse));
            entryPopupMenu.show();
            return;
        }
        // Every other view id is delegated, with the view model cast to EntryActionsBase without a
        // check.
        new EntryClickHandler((EntryActionsBase) viewModel, this).onItemClick(view, i, entryResponse);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_entry_detail_view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The menu is cleared first, so entry_list_menu appears only for a biography entry whose
        // user nick matches the session nick, meaning the viewer's own biography.
        super.onCreateOptionsMenu(menu, menuInflater);
        menu.clear();
        EntryResponse entryResponse = viewModel.entry;
        if (entryResponse != null && entryResponse.isBiography()) {
            if (viewModel.user != null) {
                UserProperityResponse userProperityResponse = viewModel.user;
                String nick = null;
                if (userProperityResponse != null) {
                    UserInfoResponse userInfo = userProperityResponse.getUserInfo();
                    if (userInfo != null) {
                        UserIdentifierResponse userIdentifier = userInfo.getUserIdentifier();
                        nick = userIdentifier != null ? userIdentifier.getNick() : null;
                    }
                }
                if (AppUtils2.areEqual(nick, userSession.getNick())) {
                    menuInflater.inflate(R.menu.entry_list_menu, menu);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only entryWrite on a biography navigates, passing the entry, the user and
        // IS_BIOGRAPHY=true. The call always falls through to super.
        if (menuItem.getItemId() == R.id.entryWrite) {
            EntryResponse entryResponse = viewModel.entry;
            if (entryResponse != null && entryResponse.isBiography()) {
                EntryResponse entryResponse2 = viewModel.entry;
                UserProperityResponse userProperityResponse = viewModel.user;
                Bundle bundleOf = BundleFactory2.bundleOf(new Pair<>(BundleKeys.ENTRY, entryResponse2), new Pair<>(BundleKeys.USER, userProperityResponse));
                bundleOf.putBoolean(BundleKeys.IS_BIOGRAPHY, true);
                BaseFragment.navigate(this, R.id.writeEntryCommentFragment, bundleOf, 4);
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Puts back the expand flag saved in isRefreshing by initViews, undoing the forced true on
        // the entry object.
        EntryResponse entryResponse = viewModel.entry;
        if (entryResponse != null) {
            entryResponse.setExpandFlag(viewModel.isRefreshing);
        }
        setupHeaderClick(false);
        ActionBarHost mainController = getMainController();
        if (mainController != null) {
            // Restores the default enter and exit navigation animations on the host.
            mainController.setAnimations(NavAnimations.ENTER, NavAnimations.EXIT);
        }
    }

    @Override
    public void observeViewModel() {
        // Observes through the view lifecycle, so the observer ends with the view; callback action
        // 4 handles entries loaded by loadEntry2.
        viewModel.entryLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(0, new EntryDetailCallback(this, 4)));
    }

    @Override
    public void initViews() {
        BaseFragment.setupToolbar(this, binding.tabBar, null, 62);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            String title;
            // A missing title becomes empty, which leaves the view model title and the host title
            // unchanged.
            if (arguments == null || (title = arguments.getString(BundleKeys.TITLE)) == null) {
                title = "";
            }
            if (title.length() != 0) {
                viewModel.title = title;
                ActionBarHost actionBarHost = getMainController();
                if (actionBarHost != null) {
                    String currentTitle = viewModel.title;
                    actionBarHost.title = currentTitle != null ? currentTitle : "";
                }
            }
            Bundle topicsArguments = getArguments();
            // A TOPICS list switches the screen into topic-navigation mode; loggedIn records only
            // whether that list was passed.
            viewModel.topics = (List) (topicsArguments != null ? topicsArguments.get(BundleKeys.TOPICS) : null);
            Bundle pendingArguments = getArguments();
            viewModel.pending = pendingArguments != null ? pendingArguments.getBoolean(BundleKeys.PENDING, false) : false;
            viewModel.loggedIn = viewModel.topics != null;
            if (viewModel.topics != null) {
                // Loads only when the view model holds no entry, so a recreated view reuses the
                // retained entry instead of reloading. TOPIC_INDEX defaults to 0.
                if (viewModel.entry == null) {
                    Bundle indexArguments = getArguments();
                    viewModel.topicIndex = indexArguments != null ? indexArguments.getInt(BundleKeys.TOPIC_INDEX) : 0;
                    viewModel.loadEntry2(viewModel.topics.get(viewModel.topicIndex).getEntryId());
                }
            } else if (viewModel.entry == null) {
                Bundle entryArguments = getArguments();
                this.currentEntry = entryArguments != null ? (EntryResponse) entryArguments.getParcelable(BundleKeys.ENTRY_PARCEL) : null;
                Bundle userArguments = getArguments();
                viewModel.user = userArguments != null ? (UserProperityResponse) userArguments.getParcelable(BundleKeys.USER_PROPERTY) : null;
                Bundle fromIdArguments = getArguments();
                viewModel.hasMoreEntries = fromIdArguments != null ? fromIdArguments.getBoolean(BundleKeys.FROM_ID, false) : false;
                // FROM_ID forces a load by id even if the parcel already has content.
                if (viewModel.hasMoreEntries) {
                    viewModel.loadEntry2(this.currentEntry.getId());
                } else {
                    MainViewModel mainViewModel = getMainActivityViewModel();
                    // A pending entry in the main view model takes precedence: clearing
                    // currentEntry sends control to the block that reads pendingEntry.
                    if ((mainViewModel != null ? mainViewModel.pendingEntry : null) != null) {
                        this.currentEntry = null;
                    }
                    EntryResponse argumentEntry = this.currentEntry;
                    if (argumentEntry != null) {
                        CharSequence content = argumentEntry.getContent();
                        // An entry with content is shown directly. Its previous expand flag is
                        // kept in isRefreshing for onStop, and the flag is then forced true.
                        if (content != null && content.length() != 0) {
                            EntryResponse entryResponse = viewModel.entry = this.currentEntry;
                            viewModel.isRefreshing = entryResponse.getExpandFlag();
                            EntryResponse shownEntry = viewModel.entry;
                            if (shownEntry != null) {
                                shownEntry.setExpandFlag(true);
                            }
                        } else {
                            EntryResponse shownEntry = viewModel.entry;
                            CharSequence shownContent = shownEntry != null ? shownEntry.getContent() : null;
                            if (shownContent == null || shownContent.length() == 0) {
                                // When the view model has no content either, the entry is loaded
                                // by id, except for one specific id value, which pops the back
                                // stack instead.
                                if (this.currentEntry.getId() == -31311L) {
                                    popBackStack();
                                } else {
                                    viewModel.loadEntry2(this.currentEntry.getId());
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when the argument entry was absent or replaced by the pending entry. It makes
        // the same content-or-load choice, without the special id check.
        if (this.currentEntry == null) {
            MainViewModel mainViewModel = getMainActivityViewModel();
            EntryResponse selectedEntry = mainViewModel != null ? (EntryResponse) mainViewModel.pendingEntry : null;
            this.currentEntry = selectedEntry;
            CharSequence content = selectedEntry.getContent();
            if (content != null && content.length() != 0) {
                EntryResponse entryResponse = viewModel.entry = this.currentEntry;
                viewModel.isRefreshing = entryResponse.getExpandFlag();
                EntryResponse shownEntry = viewModel.entry;
                if (shownEntry != null) {
                    shownEntry.setExpandFlag(true);
                }
            } else {
                EntryResponse shownEntry = viewModel.entry;
                CharSequence shownContent = shownEntry != null ? shownEntry.getContent() : null;
                if (shownContent == null || shownContent.length() == 0) {
                    viewModel.loadEntry2(this.currentEntry.getId());
                }
            }
        }
        // If the entry is only being loaded, none of the view setup below runs here.
        if (viewModel.entry != null) {
            EntryResponse expandedEntry = viewModel.entry;
            if (expandedEntry != null) {
                expandedEntry.setExpandFlag(true);
            }
            if (viewModel.entry != null) {
                ArrayList<EntryResponse> items = CollectionsKt.arrayListOf(new EntryResponse[]{viewModel.entry});
                SessionManager sessionManager = userSession;
                boolean loggedIn = sessionManager.isLoggedIn();
                String userNick = userSession.getNick();
                boolean biography = viewModel.entry.isBiography();
                boolean compact = userSession.isLoggedIn();
                // The session's logged-in state is passed twice, as loggedIn and as compact.
                EntryListAdapter entryListAdapter = this.entryAdapter = new EntryListAdapter(items, this, loggedIn, userNick, compact, biography);
                RecyclerBinder.bind(binding.suggestionList, entryListAdapter, 8);
                // Topic navigation views appear only with a non-empty topic list. Action 1 of the
                // ads runnable is posted after 50 ms, and title and subtitle get actions 1 and 2;
                // without topics the whole block is hidden.
                if (viewModel.topics != null && !viewModel.topics.isEmpty()) {
                    binding.rootLayout.postDelayed(new EntryDetailAdsRunnable(this, 1), 50L);
                    binding.titleView.setOnClickListener(new EntryDetailClickListener(this, 1));
                    binding.subtitleView.setOnClickListener(new EntryDetailClickListener(this, 2));
                } else {
                    AppUtils.hide(binding.rootLayout);
                }
                EntryResponse entryResponse11 = viewModel.entry;
                LinearLayoutCompat linearLayoutCompat = binding.actionsLeft;
                Boolean blockedAuthor = entryResponse11.isBlockedAuthor();
                // actionsLeft shows only when isBlockedAuthor is TRUE; null counts as false.
                AppUtils.setVisible(linearLayoutCompat, blockedAuthor != null ? blockedAuthor.booleanValue() : false);
                if (AppUtils2.areEqual(entryResponse11.isBlockedAuthor(), Boolean.TRUE)) {
                    MaterialTextView captionView = binding.captionView;
                    String description = captionView.getContext().getString(R.string.blockingUserEntryDetailDesc);
                    AuthorResponse authorResponse = entryResponse11.getAuthorResponse();
                    if (authorResponse != null) {
                        String nick = authorResponse.getNick();
                        if (nick != null) {
                            // Show the blocked author's nick in bold
                            String formatted = String.format(description, Arrays.copyOf(new Object[]{nick}, 1));
                            StyleSpan span = new StyleSpan(1);
                            SpannableString spannable = new SpannableString(formatted);
                            int start = StringsKt.indexOf(formatted, nick, 0, false);
                            spannable.setSpan(span, start, nick.length() + start, 0);
                            captionView.setText(spannable);
                        }
                    }
                    // actionsRight gets a blocked-author handler with action 5 bound to this
                    // entry.
                    binding.actionsRight.setOnClickListener(new BlockedAuthorClickListener(5, entryResponse11, this));
                }
            }
            if (viewModel.entry != null && viewModel.entry.isBiography()) {
                UserProperityResponse userProperityResponse = viewModel.user;
                // A biography entry needs non-empty biography text in the user, otherwise the
                // screen pops back.
                String biograpyh = userProperityResponse != null ? userProperityResponse.getBiograpyh() : null;
                if (biograpyh != null && biograpyh.length() != 0) {
                    if (viewModel.entry != null && viewModel.entry.isBiography()) {
                        if (viewModel.user != null) {
                            Activity activity = getActivity();
                            if (activity != null) {
                                // Rebuilds the options menu so onCreateOptionsMenu can check
                                // ownership now that user is set.
                                activity.invalidateOptionsMenu();
                            }
                            UserProperityResponse user = viewModel.user;
                            NavController navController = DateUtils.findNavController(this);
                            if (navController != null) {
                                NavBackStackEntry backStackEntry = navController.getPreviousBackStackEntry();
                                if (backStackEntry != null) {
                                    SavedStateHandle navResultStore = backStackEntry.getSavedStateHandle();
                                    if (navResultStore != null) {
                                        // Publishes the user to the previous back stack entry's
                                        // saved state under "userProperty", for the screen below
                                        // to read.
                                        navResultStore.set("userProperty", user);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    popBackStack();
                }
            }
            if (viewModel.entry == null) {
                binding.listView.setAdapter(null);
            } else {
                // The comment list is used only for AMA entries with at least one comment;
                // otherwise its adapter is cleared.
                if (viewModel.entry.getCommentCount() > 0) {
                    if (viewModel.entry.isAmaTopic()) {
                        binding.listView.setVisibility(View.VISIBLE);
                        // Summaries load when no comment adapter exists yet, or again when the
                        // entry reports an added comment.
                        if (this.commentAdapter == null) {
                            viewModel.loadCommentSummaries();
                        }
                        if (viewModel.entry.isCommentAdded()) {
                            viewModel.loadCommentSummaries();
                            viewModel.entry.isCommentAdded();
                        }
                        // A fresh empty adapter replaces any earlier one; its items come later
                        // from the comments observer.
                        CommentAdapter bindingCommentAdapter = new CommentAdapter(1);
                        bindingCommentAdapter.listener = this;
                        bindingCommentAdapter.items = new ArrayList<>();
                        this.commentAdapter = bindingCommentAdapter;
                        RecyclerBinder.bind(binding.listView, bindingCommentAdapter, 8);
                    } else {
                        binding.listView.setAdapter(null);
                    }
                } else {
                    binding.listView.setAdapter(null);
                }
            }
            if (viewModel.entry != null && viewModel.entry.getCommentCount() > 0) {
                if (viewModel.entry.isAmaTopic()) {
                    // Callback action 5 delivers comment summaries under the same
                    // AMA-with-comments condition used for the adapter.
                    viewModel.commentsLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(0, new EntryDetailCallback(this, 5)));
                }
            }
            setupHeaderClick(true);
            try {
                // Lifecycle observer using fragment lambda action 1. A failure to register is
                // swallowed, so the rest of the setup is not affected.
                getViewLifecycleOwner().getLifecycle().addObserver(new FragmentLifeCycle(new FragmentLambda(this, 1), null, 6));
            } catch (Exception unused) {
                // The view lifecycle owner may not be available.
            }
        }
    }

    @Override
    public void refreshOnResume() {
        EntryResponse entryResponse1 = viewModel.entry;
        // Analytics run only for non-biography entries that are loaded and have a non-empty title.
        if (entryResponse1 == null || !entryResponse1.isBiography()) {
            if (viewModel.entry != null) {
                String title = viewModel.title;
                if (title == null || title.length() == 0) {
                    return;
                }
                AnalyticsTracker analyticsTracker = getMainNavigator();
                if (analyticsTracker != null) {
                    String currentTitle = viewModel.title;
                    EntryResponse entryResponse3 = viewModel.entry;
                    long entryId = entryResponse3 != null ? entryResponse3.getId() : 0L;
                    StringBuilder sb = new StringBuilder();
                    sb.append("entry_");
                    sb.append(currentTitle);
                    sb.append("_");
                    sb.append(entryId);
                    String eventName = sb.toString();
                    // For title "foo bar" and id 42, the event name is "entry_foo bar_42".
                    // ContentId is "42", and Title is "foo_bar" passed through toAsciiSlug.
                    String contentTitle = AppUtils.toAsciiSlug(StringsKt.replace(currentTitle, " ", "_", false));
                    Bundle params = new Bundle();
                    params.putString("ContentId", String.valueOf(entryId));
                    params.putString("Title", contentTitle);
                    params.putString("ContentType", "entry");
                    analyticsTracker.logEvent(params, "entry", eventName);
                }
            }
        }
    }
}
