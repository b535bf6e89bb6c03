/*
 * Shows one topic's entries as a paged list under a collapsing header, with a page bar, a search
 * box, filter dialogs and follow, share, write and creator-info actions, all kept in a
 * TopicViewModel. initViews copies the navigation arguments into the view model. When the topic
 * has no id yet, initViews searches for it by title and posts the result to followState. Otherwise
 * it loads the topic and calls setupHeader, which builds the adapter and subscribes to the pager's
 * load state. Observers forward each value to an EntryListCallback that holds this fragment and a
 * selector number. Most header buttons run through requireLogin with an EntryListAction. When the
 * view is destroyed, the id of the last loaded entry is stored on the topic as its snapshot.
 */
package com.lanvenor.eksisozluk.ui.entryList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView
import app.core.AppUtils
import app.core.AppUtils2
import app.core.BundleFactory2
import app.core.BundleKeys
import app.core.DateUtils
import app.core.EntryActionListener
import app.core.EntryClickHandler
import app.core.EntryListAction
import app.core.EntryListAdapter
import app.core.EntryListCallback
import app.core.EntryListClickListener
import app.core.EntryListLoader
import app.core.EntryAdapter
import app.core.EntryMenuCallback
import app.core.ErrorHandler
import app.core.FilterDialog
import app.core.FilterListener
import app.core.LiveDataObserver
import app.core.LoadingDialog
import app.core.NavAnimations
import app.core.NextPageClickListener
import app.core.PageClickListener
import app.core.PreviousPageClickListener
import app.core.MultiTargetListener
import app.core.RecyclerBinder
import app.core.SearchFocusListener
import app.core.SearchToolbarHolder
import app.core.SettingsParser
import app.core.StatusBadgeBinder
import app.core.ThreadUtils
import app.core.TopicCreatorDialog
import app.core.shareTextFromFragment
import app.core.TopicViewModel
import com.lanvenor.data.entities.general.TopicCreatorResponseDataEntityMapper
import com.lanvenor.data.network.ResponseUtils
import com.lanvenor.data.entities.topicsModels.TopicSearchDataEntityMapper
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.lanvenor.eksisozluk.entities.adModels.GoogleAdDataModelCreator
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.helper.enums.ViewStatus
import com.lanvenor.eksisozluk.ui.main.MainActivity
import com.lanvenor.eksisozluk.ui.main.MainViewModel
import java.util.Objects
import kotlin.Pair

/**
 * Acts as the click listener for the header views and as the entry action listener passed to the
 * adapter, so one instance handles both header and row events.
 */
class EntryListFragment : BaseFragment<SearchToolbarHolder, TopicViewModel>(), View.OnClickListener,
    EntryActionListener {
    /**
     * Dismissed in onStop, so a loading dialog never outlives the visible fragment.
     */
    private var dialog: LoadingDialog? = null
    @JvmField var creatorDialog: TopicCreatorDialog? = null

    /**
     * Assigned only in setupHeader, so it stays uninitialized while a topic is still being looked
     * up by title; readers guard with a try block or isInitialized.
     */
    lateinit var adapter: EntryAdapter
    /**
     * Replaced by a new dialog each time showSelectionDialog runs.
     */
    lateinit var selectionDialog: FilterDialog

    // Reloads the page when every loaded entry has been deleted.
    private fun checkAllDeleted() {
        // Reading an uninitialized lateinit adapter throws, and this catch turns that case into a
        // no-op.
        try {
            val items = adapter.getItems()
            // A null or empty list never triggers a reload; only a non-empty list with nothing
            // left can.
            if (!items.isNullOrEmpty()) {
                var hasNonDeleted = false
                items.forEach {
                    if (!it.isDeleted) {
                        hasNonDeleted = true
                    }
                }
                // With three loaded entries all marked deleted, the flag stays false and the page
                // reloads; with even one entry not deleted, nothing happens.
                if (!hasNonDeleted) {
                    refreshAfterLogin()
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Sets the two header icons from the current filter state; the first two checks return early
     * with the default pair.
     */
    fun updateFilterState(isFiltered: Boolean, isSukelaMode: Boolean) {
        // When history holds an empty string, both icons show the default pair, whatever the two
        // flags are.
        if (viewModel.history.getValue() == "") {
            binding?.searchIcon?.setImageResource(R.drawable.ic_sukela)
            binding?.clearIcon?.setImageResource(R.drawable.ic_filter)
            return
        }
        // Back on the starting query in sukela mode also shows the defaults.
        if (viewModel.initialQuery == viewModel.currentQuery && isSukelaMode) {
            binding?.searchIcon?.setImageResource(R.drawable.ic_sukela)
            binding?.clearIcon?.setImageResource(R.drawable.ic_filter)
            return
        }
        if (isFiltered) {
            binding?.searchIcon?.setImageResource(R.drawable.ic_sukela_enable)
            binding?.clearIcon?.setImageResource(R.drawable.ic_filter)
        } else {
            // The color filter is cleared so that no tint from an earlier state stays on the plain
            // icon.
            binding?.searchIcon?.clearColorFilter()
            binding?.searchIcon?.setImageResource(R.drawable.ic_sukela)
            binding?.clearIcon?.setImageResource(R.drawable.ic_filter_success)
        }
    }

    fun openWriteEntry() {
        // Passes the loaded topic object under the DRAFT_ID key to the write screen.
        BaseFragment.navigate(
            this, R.id.writeEntryFragment,
            BundleFactory2.create(Pair(BundleKeys.DRAFT_ID, viewModel.entries)), 0
        )
    }

    /**
     * The argument is used as the total page count. For example, page 3 of 10 shows "3/10", leaves
     * first and previous enabled because 3 != 1, and leaves next and last enabled because 3 != 10.
     * Throws if pagedList is null.
     */
    fun updateTopicId(totalContentCount: Int) {
        if (totalContentCount == 1) {
            // A single page needs no pager, so the whole bar is hidden.
            AppUtils.hide(binding.entryListPageLayout)
        } else {
            binding.entryListPageLayout.visibility = View.VISIBLE
            binding?.pageIndexView?.text = "${viewModel.pagedList!!.currentPage}/$totalContentCount"
        }

        // On page 1 the backward buttons are disabled; on the last page the forward buttons are
        // disabled.
        binding?.listFirst?.isEnabled = viewModel.pagedList!!.currentPage != 1
        binding?.listBeforePage?.isEnabled = viewModel.pagedList!!.currentPage != 1
        binding?.listBeforePage?.isEnabled = viewModel.pagedList!!.currentPage != 1

        binding?.listLastPage?.isEnabled = viewModel.pagedList!!.currentPage != totalContentCount
        binding?.listNextPage?.isEnabled = viewModel.pagedList!!.currentPage != totalContentCount
        binding?.listNextPage?.isEnabled = viewModel.pagedList!!.currentPage != totalContentCount
        binding.listFirst.setOnClickListener(EntryListClickListener(this, 0))
        binding.listLastPage.setOnClickListener(PageClickListener(this, totalContentCount, 0))
        // The next and previous listeners capture the current page at call time, so they are
        // rebuilt on every call rather than kept from an earlier page.
        binding.listNextPage.setOnClickListener(
            NextPageClickListener(
                viewModel.pagedList!!.currentPage,
                totalContentCount,
                EntryListCallback(this, 13)
            )
        )
        binding.listBeforePage.setOnClickListener(
            PreviousPageClickListener(
                viewModel.pagedList!!.currentPage,
                EntryListCallback(this, 14)
            )
        )
        binding.pageIndexView.setOnClickListener(PageClickListener(this, totalContentCount, 1))
    }

    fun setupSearchClose() {
        // Reaches into the SearchView for its built-in close button; the non-null assertion throws
        // if the layout has no view with that id.
        val closeButton = binding.entrySearchView.findViewById<ImageView>(R.id.search_close_btn)!!
        closeButton.visibility = View.VISIBLE
        closeButton.setOnClickListener(EntryListClickListener(this, 1))
    }

    fun showSelectionDialog(isSukela: Boolean) {
        // Returns quietly when the fragment is detached, before requireContext could throw.
        context ?: return

        val context = requireContext()
        val currentSelection = viewModel.history.getValue() as String?
        val viewModel = viewModel
        // Sukela mode offers five fixed time-range keys with their labels; otherwise the list
        // comes from SettingsParser.allLabels.
        val filterOptions =
            if (isSukela) ArrayList<Pair<String, String>>().apply {
                add(Pair("dailynice", "şükela son 24 saat"))
                add(Pair("weeklynice", "şükela son 1 hafta"))
                add(Pair("monthlynice", "şükela son 1 ay"))
                add(Pair("monthlynice3", "şükela son 3 ay"))
                add(Pair("allnice", "şükela tümü"))
            }
            else SettingsParser.allLabels() as ArrayList<Pair<String, String>>

        // Runs only when the view started from an initial query and the user has since moved to a
        // different query.
        if (viewModel.initialQuery != null && viewModel.initialQuery != viewModel.currentQuery) {

            // The current query counts as known when it equals a label key, or when it contains
            // the key of the "benimkiler" label.
            var isItOriginalTopic = false
            val fullList = SettingsParser.nicheLabels() as ArrayList<Pair<String, String>>
            fullList.addAll(SettingsParser.allLabels() as ArrayList<Pair<String, String>>)
            fullList.forEach { pair ->
                if (pair.first == viewModel.currentQuery) isItOriginalTopic = true
                if (pair.second == "benimkiler" && viewModel.currentQuery.contains(pair.first)) isItOriginalTopic =
                    true
            }

            if (isItOriginalTopic) {
                // Looks up the badge title for the initial query; with no match, no return option
                // is added.
                val currentMenuFilter =
                    AppUtils2.findScreenEntry(StatusBadgeBinder.badges(), viewModel.initialQuery!!)
                        ?.second as String?

                if (currentMenuFilter != null) {
                    // Picks the suffix from the title's letters. A title ending in "ı" gets "'na
                    // dön". One starting with "e" or "ü" gets "'ne dön", or just "ne dön" if it
                    // already has an apostrophe. Anything else gets "'e dön", so "gündem" becomes
                    // "gündem'e dön".
                    val returnText = if (currentMenuFilter.endsWith("ı"))
                        "$currentMenuFilter'na dön"
                    else if (currentMenuFilter.startsWith("e") || currentMenuFilter.startsWith("ü"))
                        if (currentMenuFilter.contains("'")) currentMenuFilter + "ne dön"
                        else "$currentMenuFilter'ne dön"
                    else
                        "$currentMenuFilter'e dön"
                    // The extra option's key is the initial query, so picking it brings the list
                    // back to where it started.
                    filterOptions.add(Pair(viewModel.initialQuery!!.toString(), returnText))
                }
            }

        }
        val listener = FilterListener(this, isSukela)
        val analytics = mainNavigator
        val filterDialog = FilterDialog(context)
        // The dialog is seeded with the current history value, not the current query.
        filterDialog.currentQuery = currentSelection
        filterDialog.filterOptions = filterOptions
        filterDialog.listener = listener
        filterDialog.advancedMode = isSukela
        filterDialog.analytics = analytics
        filterDialog.binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_selection_list_dialog,
            null,
            false
        )
        filterDialog.selectedPosition = -1
        // Kept in a field so that later callbacks can reach the open dialog.
        selectionDialog = filterDialog
        filterDialog.show()
    }

    fun setTracked(isToggled: Boolean) {
        if (isToggled) {
            // Shows the filled follow icon when the topic is followed and the plain one otherwise.
            binding?.bookmarkIcon?.setImageResource(R.drawable.ic_follow_success)
        } else {
            binding?.bookmarkIcon?.setImageResource(R.drawable.ic_follow)
        }
    }

    override fun onItemClick(
        actionView: View?,
        pos: Int,
        item: Any?,
    ) {
        // Rows hand over an untyped item; a null view or a null entry is ignored.
        val entry = item as EntryResponse?
        actionView ?: return
        entry ?: return

        // Only the options button opens the popup menu, whose callback carries the row position;
        // every other view in the row goes to EntryClickHandler.
        if (actionView.id == R.id.entryOptionsButton1) {
            showEntryPopupMenu(actionView, entry, EntryMenuCallback(this, pos, 2))
            return
        } else {
            EntryClickHandler(viewModel, this).onItemClick(actionView, pos, entry)
        }
    }

    override fun getLayoutId() = R.layout.fragment_entry_list_collapse

    override fun setupBinding() {
        // Registers this fragment as a binding variable before the base class finishes its binding
        // setup.
        binding.setVariable(13, this)
        super.setupBinding()
    }

    override fun onClick(v: View?) {
        when {
            // Every branch except share returns early while viewModel.entries is null, so header
            // buttons do nothing until the topic has loaded.
            v == null -> return
            v.id == R.id.entryTypeHeader -> {
                viewModel.entries ?: return
                showSelectionDialog(isSukela = true)
            }

            v.id == R.id.entrySort -> {
                viewModel.entries ?: return
                requireLogin(2, EntryListAction(this, 0))
            }

            v.id == R.id.entryShare -> {
                showSnackbar("başlık_paylaşma_event")
                // Builds the share URL from the topic id, its slug and the current query; if the
                // slug or the id is missing, nothing is shared.
                val entryShareScript = viewModel
                    .entries
                    ?.let { topic ->
                        val title = topic.slug ?: return@let null
                        val id = topic.id ?: return@let null
                        val nice = viewModel.currentQuery
                        ThreadUtils.buildTitleUrl(id, title, nice)
                    }
                entryShareScript ?: return
                shareTextFromFragment(this, entryShareScript)
            }

            v.id == R.id.entrySearch -> {
                viewModel.entries ?: return
                requireLogin(3, EntryListAction(this, 1))
            }

            v.id == R.id.entryFollow -> {
                viewModel.entries ?: return
                requireLogin(4, EntryListAction(this, 3))
            }

            v.id == R.id.entryOptions -> {
                viewModel.entries ?: return
                // Logged-out users get no response. For logged-in users, the topic creator info is
                // fetched, unwrapped, mapped to an entity and then to the view model's type, and
                // posted to creatorInfo, which setupHeader observes.
                if (userSession.isLoggedIn()) {
                    val viewModel = viewModel
                    val topicId = viewModel.topicId.toString()
                    val repository = viewModel.searchState.repository
                    val mapper = TopicCreatorResponseDataEntityMapper()
                    val request = repository.apiService.getTopicCreatorInfo(topicId)
                        .map { ResponseUtils.unwrapResponse(it) }
                    val mappedRequest = request.map { viewModel.creatorMapper.mapFrom(mapper.mapToEntity(it)) }
                    viewModel.subscribeFlow(mappedRequest) { state ->
                        viewModel.creatorInfo.value = state
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops any items added earlier, so the menu holds only the items from
        // entry_list_menu.
        menu.clear()
        inflater.inflate(R.menu.entry_list_menu, menu)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skips the work when setupHeader never ran, as it does while a topic is still being
        // looked up by title.
        if (::adapter.isInitialized) {
            try {
                val pos = viewModel.pagedList!!.currentPage * viewModel.pageSize

                val currentItems = adapter.getItems()
                if (!currentItems.isNullOrEmpty()) {
                    // The last loaded entry's id becomes the topic's snapshot; a null pagedList or
                    // topic throws, and the catch keeps onDestroyView from failing.
                    val lastVisibleItem = adapter.getItems()?.lastOrNull()

                    if (lastVisibleItem != null) {
                        viewModel.topic!!
                            .snapshot = lastVisibleItem.id
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Inside with(viewModel), entries refers to the view model's topic. The write action starts
     * only after the topic has loaded and goes through a login check; the result always comes from
     * the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem) = with(viewModel) {
        if (item.itemId == R.id.entryWrite) {
            if (entries != null) {
                requireLogin(1, EntryListAction(this@EntryListFragment, 2))
            }
        }
        return@with super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so deletions made on another screen are noticed when the user
        // returns.
        checkAllDeleted()
    }

    override fun onStop() {
        super.onStop()
        dialog?.dismiss()
        // Resets the navigation animations on the main controller as this screen stops.
        mainController?.setAnimations(
            NavAnimations.ENTER,
            NavAnimations.EXIT,
            NavAnimations.POP_ENTER,
            NavAnimations.POP_EXIT,
            NavAnimations.FADE
        )
    }

    override fun observeViewModel() {
        // All three streams are bound to viewLifecycleOwner, so their observers go away with the
        // view rather than with the fragment.
        viewModel.actionStatus.observe(viewLifecycleOwner, LiveDataObserver(4, EntryListCallback(this, 18)))
        viewModel.followState.observe(viewLifecycleOwner, LiveDataObserver(4, EntryListCallback(this, 19)))
        viewModel.history.observe(viewLifecycleOwner, LiveDataObserver(4, EntryListCallback(this, 20)))
    }

    override fun initViews() {
        setupActionBar(binding.loadingIndicator.toolbar)
        // The screen cannot work without arguments, so their absence throws at once.
        if (arguments == null) {
            throw Exception("Init list path")
        }
        // The topic parcel is required: later code asserts it is non-null.
        viewModel.topic = arguments?.getParcelable(BundleKeys.TOPIC_OBJECT)
        val topicIdArgument = arguments?.getString(BundleKeys.TOPIC_ID_KEY)
        viewModel.autoClaim = arguments?.getBoolean(BundleKeys.AUTO_CLAIM_KEY, false) ?: false
        viewModel.searchPending = arguments?.getBoolean(BundleKeys.IS_SEARCH_RESULT, false) ?: false
        // Reads the argument only while reviewPrompt is null, so a value already kept in the view
        // model survives view recreation.
        if (viewModel.reviewPrompt == null) {
            viewModel.reviewPrompt =
                arguments?.getBoolean(BundleKeys.AUTO_CLAIM_KEY_NEED_ATTENTION, false) ?: false
        }
        viewModel.url = arguments?.getString(BundleKeys.PAGE_URL) ?: ""

        mainController?.title = viewModel.url

        mainController?.adDataModel =
            GoogleAdDataModelCreator.makeDataModel(topicIdArgument, viewModel.topic!!, userSession)
        mainController?.adDataModel =
            GoogleAdDataModelCreator.makeDataModel(topicIdArgument, viewModel.topic!!, userSession)

        Objects.toString(mainController?.adDataModel)
        val argumentQ = arguments?.getString(BundleKeys.searchQuery) ?: ""

        // Defaults to page 1 when the argument is absent.
        val currentEntryId = arguments?.getInt(BundleKeys.ENTRY_SEARCH_ENTRY_NICE, 1) ?: 1
        viewModel.initialPage = currentEntryId
        // The date filter arrives as a serializable map of string pairs, or null.
        viewModel.extraParams = arguments?.getSerializable(BundleKeys.DATE_FILTER) as HashMap<String, String>?

        if (viewModel.topic!!.topicId == 0L) {
            // The topic is only known by its title, so it is looked up first.
            val viewModel = viewModel
            val title = viewModel.topic!!.title
            val repository = viewModel.searchState.repository
            val mapper = TopicSearchDataEntityMapper()
            val request = repository.apiService.searchTopics(title)
                .map { ResponseUtils.unwrapResponse(it) }
            val mappedRequest = request.map { viewModel.searchMapper.mapFrom(mapper.mapToEntity(it)) }
            // The search result goes to followState, which observeViewModel already listens to.
            viewModel.subscribeFlow(mappedRequest) { state ->
                viewModel.followState.value = state
            }
        } else {
            viewModel.loadTopic(viewModel.topic!!.topicId, argumentQ)
        }
        // Returns before setupHeader for a topic without an id, so the adapter and pager observers
        // are not yet set up.
        if (viewModel.topic!!.topicId == 0L) return
        setupHeader()
    }

    /** A topic found by its title loads as a new list. */
    fun resetPaging() {
        viewModel.topicId = 0L
    }

    /**
     * The list, once the topic's id is known and its paged list is built: swipe, adapter, the
     * header's listeners, and the pager's results.
     */
    fun setupHeader() {
        // Swipe refresh is enabled, and the retry action runs through EntryListAction.
        binding.pagingView.setSwipeEnable(true)
        binding.pagingView.setRetrySwipeAction(EntryListAction(this, 5))

        adapter = EntryAdapter(
            this,
            EntryListAction(this, 6),
            userSession.isLoggedIn(),
            userSession.getNick(),
            userSession.isLoggedIn(),
            mainController,
            false,
            false
        )
        val entryListRecyclerView =
            binding.pagingView.findViewById<RecyclerView>(R.id.recyclerView)

        RecyclerBinder.bind(entryListRecyclerView, adapter, 8)

        // Requires the view model's paged list source to exist already; the non-null assertion
        // throws otherwise.
        viewModel.pagedListSource!!.observe(viewLifecycleOwner, LiveDataObserver(4, EntryListCallback(this, 17)))
        // A read-only topic, or one with id -1, loses both the menu icon and the options menu.
        if (viewModel.isReadOnly) {
            AppUtils.hide(binding.menuIcon)
            setHasOptionsMenu(false)
        }

        if (viewModel.topic!!.topicId == -1L) {
            AppUtils.hide(binding.menuIcon)
            setHasOptionsMenu(false)
        }

        // Offsets are zero or negative. With a totalScrollRange of 300, an offset of -300 shows
        // the header title, while -150 hides it.
        binding.appBarLayout.addOnOffsetChangedListener { appBar, offset ->
            AppUtils.setVisible(binding.loadingIndicator.headerText, -offset >= appBar.totalScrollRange)
        }
        binding.entrySearchView.setOnQueryTextListener(MultiTargetListener(this, 20))
        binding.entrySearchView.setOnQueryTextFocusChangeListener(SearchFocusListener(this, 3))

        ((activity as MainActivity).viewModel as MainViewModel).openWritePage
            .observe(viewLifecycleOwner, LiveDataObserver(4, EntryListCallback(this, 8)))
        // Theme changes are observed only when DateUtils returns a stream for this fragment.
        val themeChanges = DateUtils.themeChanges(this)
        if (themeChanges != null) {
            themeChanges.observe(viewLifecycleOwner, LiveDataObserver(4, EntryListCallback(this, 7)))
        }

        binding.loadingIndicator.headerText.setOnClickListener(EntryListClickListener(this, 2))
        // The title text is shown only to logged-in users.
        AppUtils.setVisible(binding.titleText, userSession.isLoggedIn())
        // Pager results are only observed once the topic has a real id.

        val loadState = viewModel.pagedList!!.loadState as LiveData<Any?>
        // Five observers are derived from the same load state, each through an ErrorHandler with
        // its own selector: four use switchMap and one uses map, and each feeds its own callback.
        loadState.switchMap(ErrorHandler(25) as (Any?) -> LiveData<Any?>)
            .observe(viewLifecycleOwner, LiveDataObserver(4, EntryListCallback(this, 0)))
        loadState.switchMap(ErrorHandler(23) as (Any?) -> LiveData<Any?>)
            .observe(viewLifecycleOwner, LiveDataObserver(4, EntryListCallback(this, 1)))
        loadState.switchMap(ErrorHandler(24) as (Any?) -> LiveData<Any?>)
            .observe(viewLifecycleOwner, LiveDataObserver(4, EntryListCallback(this, 2)))
        loadState.switchMap(ErrorHandler(26) as (Any?) -> LiveData<Any?>)
            .observe(viewLifecycleOwner, LiveDataObserver(4, EntryListCallback(this, 3)))
        loadState.map(ErrorHandler(22) as (Any?) -> Any?)
            .observe(viewLifecycleOwner, LiveDataObserver(4, EntryListCallback(this, 4)))
        viewModel.dependencies.reviewEvents.observe(viewLifecycleOwner, LiveDataObserver(4, EntryListCallback(this, 5)))
        // Receives the creator info that the options button fetches in onClick.
        viewModel.creatorInfo.observe(viewLifecycleOwner, LiveDataObserver(4, EntryListCallback(this, 6)))
    }

    override fun refreshOnResume() {
        // User feed paths log a feed view, using nextPage when the load state holds a loader and
        // page 1 otherwise.
        if (viewModel.searchState.path.contains("user/")) {
            val analytics = mainNavigator
            if (analytics != null) {
                val pageResult = viewModel.pagedList!!.loadState.getValue() as EntryListLoader?
                analytics.logFeedView(pageResult?.nextPage ?: 1, viewModel.url)
            }
        } else {
            val topic = viewModel.entries
            if (topic != null) {
                val analytics = mainNavigator
                if (analytics != null) {
                    val title = topic.title
                    val slug = topic.slug
                    val topicId = viewModel.topicId
                    val path = viewModel.searchState.path
                    val currentPage = viewModel.pagedList!!.currentPage
                    // A topic with a null or empty title logs no event.
                    if (!title.isNullOrEmpty()) {
                        val analyticsTitle = AppUtils.toAsciiSlug(title)
                        // The tab name comes from the badge for the path. Search paths are renamed
                        // "arama", and badge titles containing "ekşi şeyler'de" become
                        // "eksi_seyler".
                        var tabTitle = AppUtils2.findScreenEntry(StatusBadgeBinder.badges(), path)?.second as String? ?: ""
                        if (path.contains("search")) {
                            tabTitle = "arama"
                        } else if (tabTitle.contains("ekşi şeyler'de")) {
                            tabTitle = "eksi_seyler"
                        }
                        // For slug "foo", id 42, the search tab and page 3, the screen name is
                        // "topic_foo_42_arama_p3".
                        val screenName = "topic_" + slug + "_" + topicId + "_" + tabTitle + "_p" + currentPage
                        val bundle = Bundle()
                        bundle.putString("ContentId", topicId.toString())
                        bundle.putString("Title", analyticsTitle)
                        bundle.putString("ContentType", "topic")
                        analytics.logEvent(bundle, "topic", screenName)
                    }
                }
            }
        }
    }
}
