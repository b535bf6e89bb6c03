/*
 * Shows a paged list of entries for a content URL taken from the fragment arguments, and handles
 * taps on them. initViews stores that URL as the view model's label, builds the paged list while
 * no label is set yet, creates the adapter with flags derived from the label and the user session,
 * and starts observing the paged data and its load state. observeViewModel adds more load-state
 * streams and the main activity's redirect stream. Taps go to a popup menu, a pin-removal
 * confirmation or a shared EntryClickHandler. updateAvatarUrls rewrites the avatar of the rows
 * already loaded, while resume and stop report to the main navigator and controller.
 */
package com.lanvenor.eksisozluk.ui.basicEntryList;

import kotlin.text.StringsKt;
import app.core.ActionBarHost;
import app.core.AnalyticsTracker;
import app.core.AppUtils2;
import app.core.EntryAdapter;
import app.core.RecyclerPagingBinding;
import app.core.BundleKeys;
import kotlin.collections.CollectionsKt;
import app.core.Constants;
import app.core.ConfirmDialog;
import app.core.DeferredTask;
import app.core.EntryActionListener;
import app.core.EntryActionsBase;
import app.core.EntryClickHandler;
import app.core.EntryListCallback2;
import app.core.EntryListLoader;
import app.core.EntryListObserver;
import app.core.SearchState;
import app.core.EntryMenuCallback;
import app.core.ErrorHandler;
import app.core.NavAnimations;
import app.core.PagingDefaults;
import app.core.RecyclerBinder;
import app.core.SessionManager;
import app.core.SessionState;
import androidx.paging.PagedList;
import app.core.TopicPagedList;
import app.core.UnitValue;

import android.os.BaseBundle;
import android.view.View;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.helper.listeners.FragmentLifeCycle;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class BasicEntryListFragment extends BaseFragment<RecyclerPagingBinding, SessionState> implements EntryActionListener {
    public EntryAdapter adapter;
    /** An entry of the list is pinned to the profile. */
    public boolean hasMoreItems;
    /**
     * Content URL from the arguments; stays empty when the arguments are missing or have no
     * CONTENT_URL.
     */
    public String contentUrl = "";
    public final int layoutId;
    public boolean isLoaded;

    public BasicEntryListFragment() {
        this.layoutId = R.layout.fragment_basic_entry_list;
    }

    /**
     * Sets the same avatar URL on every entry already in the adapter's paged list; a null adapter,
     * null list or empty list leaves everything untouched and triggers no redraw.
     */
    public final void updateAvatarUrls(String newUrl) {
        EntryAdapter sp = this.adapter;
        if (sp != null) {
            PagedList currentList = sp.getCurrentList();
            if (currentList != null && !currentList.isEmpty()) {

                ArrayList updatedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentList, 10));

                Iterator it = currentList.iterator();
                while (it.hasNext()) {
                    EntryResponse entry = (EntryResponse) it.next();

                    // Entries are changed in place, so the paged list stays the same object and
                    // the adapter has to be told to rebind all rows.
                    entry.setAvatarUrl(newUrl);
                    updatedList.add(UnitValue.INSTANCE);
                }

                RecyclerView.Adapter adapter = (RecyclerView.Adapter) this.adapter;

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        ActionBarHost main = getMainController();
        if (main != null) {
            // Runs after super.onStop and only when a main controller is present, setting its stop
            // enter and exit animations.
            main.setAnimations(NavAnimations.STOP_ENTER, NavAnimations.STOP_EXIT);
        }
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void observeViewModel() {
        TopicPagedList state = ((SessionState) this.viewModel).config;
        // These streams read config from the view model, so config must already be set when this
        // runs.
        Transformations.switchMap(state.loadState, new ErrorHandler(25)).observe(getViewLifecycleOwner(), new EntryListObserver(this, 3));

        state = ((SessionState) this.viewModel).config;
        Transformations.switchMap(state.loadState, new ErrorHandler(23)).observe(getViewLifecycleOwner(), new EntryListObserver(this, 4));

        // The host activity must be MainActivity; any other host makes this cast throw
        // ClassCastException.
        MainViewModel mainState = (MainViewModel) ((MainActivity) getActivity()).viewModel;

        mainState.redirectLiveData.observe(this.getViewLifecycleOwner(), new EntryListObserver(this, 5));

        state = ((SessionState) this.viewModel).config;
        Transformations.map(state.loadState, new ErrorHandler(22)).observe(getViewLifecycleOwner(), new EntryListObserver(this, 6));
    }

    @Override
    public final void initViews() {
        // Without arguments the URL, label and paged list are left as they are.
        if (getArguments() != null) {
            BaseBundle args = getArguments();
            String url = args != null ? args.getString(BundleKeys.CONTENT_URL) : null;
            // A missing CONTENT_URL becomes an empty string, and the same holds for URL below.
            if (url == null) {
                url = "";
            }
            this.contentUrl = url;

            BaseBundle vm = getArguments();
            String url2 = vm != null ? vm.getString(BundleKeys.URL) : null;
            if (url2 == null) {
                url2 = "";
            }
            ((SessionState) this.viewModel).url = url2;
            String url3 = this.contentUrl;

            SessionState sessionState = (SessionState) this.viewModel;
            // Build the paged entry list only once, for the first non-blank label
            if (sessionState.label == null || StringsKt.isBlank(sessionState.label)) {
                sessionState.label = url3;
                SearchState request = sessionState.request;
                request.path = url3;
                TopicPagedList config = sessionState.config = new TopicPagedList(request, null, 0L);

                // Without a shared paging config the list cannot be built, so this fails at once
                // with an IllegalArgumentException.
                PagedList.Config executor = PagingDefaults.pool;
                if (executor == null) {
                    throw new IllegalArgumentException("PagedList.Config must be provided");
                }

                // config is passed as the data source factory, and its loadState is the stream
                // that the load-state observers of this fragment watch.
                sessionState.listener = new androidx.paging.LivePagedListBuilder(config, executor).build();
            }
            // Runs on every call: when a label was already set, the paged list built earlier is
            // kept and only the label is overwritten with the current content URL.
            sessionState.label = url3;
        }
        SessionState viewModelState = ((SessionState) this.viewModel);
        // A non-empty URL argument turns off swipe on the list; with an empty URL the list keeps
        // its default.
        if (!AppUtils2.areEqual(viewModelState.url, "")) {
            ((RecyclerPagingBinding) this.binding).entryList.setSwipeEnable(false);
        }

        ((RecyclerPagingBinding) this.binding).entryList.setRetrySwipeAction(new EntryListCallback2(this, 0)); // callback for retry
        ActionBarHost main = getMainController();
        SessionManager session = this.userSession;
        boolean authorized = session.isLoggedIn();

        String nickName = session.getNick();

        boolean topRead = session.isLoggedIn();
        SessionState st = (SessionState) this.viewModel;
        boolean isEntries = false;

        if (st.label != null) {
            // Case-sensitive substring matches: a label like "/a/favorites" makes both isEntries
            // and isFav true, "/a/likes" makes only isEntries true, and a null label leaves both
            // false.
            isEntries = StringsKt.contains(st.label, "/entries", false) || StringsKt.contains(st.label, "/favorites", false) || StringsKt.contains(st.label, "/likes", false);
        }

        SessionState vmState = (SessionState) this.viewModel;
        boolean isFav = false;
        if (vmState.label != null) {
            isFav = StringsKt.contains(vmState.label, "/favorites", false);
        }

        // The adapter gets session state, the main controller and the two label flags at creation,
        // so it does not follow later changes to them.
        this.adapter = new EntryAdapter(this, new EntryListCallback2(this, 2), authorized, nickName, topRead, main, isEntries, isFav);

        RecyclerView recyclerview =
                (RecyclerView) ((RecyclerPagingBinding) this.binding).entryList.findViewById(R.id
                        .recyclerView);
        EntryAdapter adapter2 = this.adapter;

        RecyclerBinder.setup(recyclerview, adapter2, 8);
        androidx.lifecycle.LiveData listener = ((SessionState) this.viewModel).listener;
        // Observed with the view lifecycle as owner, like the other streams.
        listener.observe(getViewLifecycleOwner(), new EntryListObserver(this, 1));

        TopicPagedList config = ((SessionState) this.viewModel).config;
        // A further load-state stream, set up here next to the paged list observer rather than in
        // observeViewModel.
        Transformations.switchMap(config.loadState, new ErrorHandler(24)).observe(getViewLifecycleOwner(), new EntryListObserver(this, 2));

        FragmentLifeCycle component = new FragmentLifeCycle(new EntryListCallback2(this, 3), new EntryListCallback2(this, 1), 4);
        // Tied to the view lifecycle, so this observer follows the view and not the whole
        // fragment.
        getViewLifecycleOwner().getLifecycle().addObserver(component);
    }

    @Override
    public final void refreshOnResume() {
        String slug = ((SessionState) this.viewModel).label;
        AnalyticsTracker nav = getMainNavigator();
        if (nav != null) {
            String rawSlug = ((SessionState) this.viewModel).label;
            // The page reported is nextPage of the current load state, or 1 before any load state
            // exists; a null label is logged as an empty string.
            EntryListLoader pgData = (EntryListLoader) ((SessionState) this.viewModel).config.loadState.getValue();
            int pastPg = pgData != null ? pgData.nextPage : 1;
            nav.logFeedView(pastPg, rawSlug == null ? "" : rawSlug);
        }
    }

    @Override
    public final void onItemClick(View view, final int position, Object item) {
        EntryResponse entry = (EntryResponse) item;
        // A tap with a null view or item does nothing.
        if (view != null && entry != null) {
            if (view.getId() == R.id.entryOptionsButton1) {
                showEntryPopupMenu(
                        view,
                        entry,
                        new EntryMenuCallback(this, position, 0)
                );
            } else if (view.getId() == R.id.entryPin) {
                // getContext returns null when the fragment is not attached, and then no dialog is
                // shown.
                if (getContext() != null) {
                    AuthorResponse entryAuthor = entry.getAuthorResponse();
                    String entryAuthorNickname = entryAuthor != null ? entryAuthor.getNick() : null;
                    SessionManager session = this.userSession;

                    // Only the entry's own author gets the confirmation; for any other user a tap
                    // on the pin does nothing.
                    boolean isEntryPinnedByAuthor = AppUtils2.areEqual(
                            entryAuthorNickname,
                            session.getNick()
                    );
                    if (isEntryPinnedByAuthor) {
                        // Confirming runs the DeferredTask bound to this fragment and entry.
                        ConfirmDialog dialog = new ConfirmDialog(
                                requireContext(),
                                getString(R.string.controlContentDialogHeader),
                                getString(R.string.removePinEntryDialogDesc),
                                new DeferredTask(1, this, entry),
                                getString(R.string.controlContentDialogSuccessText),
                                getString(R.string.controlContentDialogCancelText),
                                64
                        );
                        dialog.show();
                    }
                }
            } else {
                // Any other view goes to a shared click handler built on the view model and this
                // fragment.
                EntryClickHandler handler = new EntryClickHandler(
                        (EntryActionsBase) this.viewModel,
                        this
                );
                handler.onItemClick(view, position, entry);
            }
        }
    }

}
