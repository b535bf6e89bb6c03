/*
 * Shows one tab's paged topic list, with the tab chosen by the TAB_NAME argument, and handles that
 * tab's special cases. initViews reads the arguments into fields and the view model, sets the
 * filter and wires tab-specific controls: the day-in-past year, the debe date picker, the popular
 * button and the actions observer. It then sets up the toolbar and calls setupViews, which builds
 * the adapter and starts observing the list. observeViewModel picks the streams: the view state
 * for the popular filter, otherwise the paged source in three derived forms. With requiresLogin
 * set and no session, the fragment shows the force-login view and skips the filter setup, the
 * observers and the toolbar.
 */
package com.lanvenor.eksisozluk.ui.topicList

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView
import app.core.AppUtils
import app.core.AppUtils2
import app.core.BundleFactory2
import app.core.BundleKeys
import app.core.ClickAction2
import app.core.DialogCallback
import app.core.EntryActionListener
import app.core.FilterChannelViewModel
import app.core.RecyclerBinder
import app.core.ResultTransformer2
import app.core.StatusBadgeBinder
import app.core.Strings
import app.core.DateUtils
import app.core.TopicListAction
import app.core.TopicListAdapter
import app.core.TopicListBinding
import app.core.TopicListObserver
import app.core.TopicPage
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.lanvenor.eksisozluk.entities.adModels.GoogleAdDataModelCreator
import com.lanvenor.eksisozluk.entities.filterChannel.FilterChannelResponse
import com.lanvenor.eksisozluk.entities.topics.TopicResponse
import com.lanvenor.eksisozluk.helper.listeners.FragmentLifeCycle
import com.lanvenor.eksisozluk.ui.common.dialogs.filterList.FilterListBottomSheetDialog
import com.lanvenor.eksisozluk.ui.main.MainActivity
import com.google.android.material.datepicker.MaterialDatePicker
import kotlin.Pair

/**
 * Implements EntryActionListener through onItemClick, and passes itself to TopicListAdapter and to
 * the observer, action and dialog helpers.
 */
class TopicListFragment : BaseFragment<TopicListBinding, FilterChannelViewModel>(), EntryActionListener {

    /**
     * Null until setupViews runs, so it stays null whenever initViews returns before that call.
     */
    @JvmField var adapter: TopicListAdapter? = null
    /**
     * Read from REQUIRES_LOGIN in initViews; together with the session it decides whether
     * onResume, observeViewModel and initViews show content or the force-login view.
     */
    var requiresLogin = false
    var hideFollowButton = false
    /**
     * Only prepareDatePicker assigns it, so it is set only on the debe tab.
     */
    var datePicker: MaterialDatePicker<*>? = null
    /**
     * When SEARCH_PARAMS is present this holds viewModel.buildQueryString() instead, and that
     * string is what gets compared against the tab names and passed to setFilter.
     */
    var tabName = ""

    /**
     * A single kept instance, so the observer registered with observeForever in initViews can be
     * removed again here and in onDestroyView; observeForever is not tied to a lifecycle owner.
     */
    val activityCallback = TopicListObserver(this,6)

    override fun getLayoutId(): Int = R.layout.fragment_basic_topic_list

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as MainActivity).pendingLiveData.removeObserver(activityCallback)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a user who logs in elsewhere and comes back sees the content;
        // lists without requiresLogin are left untouched.
        if (requiresLogin && userSession!!.isLoggedIn) {
            binding!!.contentLayout.visibility = View.VISIBLE
            hideLayoutRoot(binding!!.forceLoginView)
        } else if (requiresLogin) {
            val message = getString(R.string.forceLoginNotificationDescText)
            bindForceLoginView(message, binding!!.forceLoginView)
            AppUtils.hide(binding!!.contentLayout)
            return
        }

    }

    override fun onStop() {
        super.onStop()
        hideLayoutRoot(binding?.forceLoginView!!)
    }

    override fun observeViewModel() {
        // Matches the early return in initViews: a login-only list without a session gets no
        // observers. Every observer below is bound to viewLifecycleOwner and is dropped with the
        // view.
        if (requiresLogin && !userSession!!.isLoggedIn) {
            return
        }
        if (viewModel.isPopularFilter) {
            viewModel.viewStateLiveData.observe(viewLifecycleOwner, TopicListObserver(this,3))
        } else {
            viewModel.disposables2.observe(viewLifecycleOwner, TopicListObserver(this,4))
            observeStates()
            viewModel.pagedList.sourceLiveData.map(ResultTransformer2(10)).observe(
                viewLifecycleOwner, TopicListObserver(this,5))
        }

    }


    override fun initViews() {
        val context = context
        if (context != null) {
            // Done before anything else reads isOffline; it is skipped while the fragment has no
            // context.
            viewModel.isOffline = !AppUtils.isNetworkAvailable(context)
        }

        if (getArguments() != null) {
            tabName = getArguments()?.getString(BundleKeys.TAB_NAME) ?: ""
            hideFollowButton = getArguments()?.getBoolean(BundleKeys.HIDE_FOLLOW_BUTTON) ?: false
            // A missing SEARCH_PARAMS gives null here, which keeps tabName as it was read from
            // TAB_NAME.
            viewModel.searchParams = getArguments()?.getSerializable(BundleKeys.SEARCH_PARAMS) as HashMap<String, String>?
            if (viewModel.searchParams != null) {
                tabName = viewModel.buildQueryString()
            }
            requiresLogin = getArguments()?.getBoolean(BundleKeys.REQUIRES_LOGIN) ?: false
            // Without a session a login-only list skips its filter setup
            if (!requiresLogin || userSession!!.isLoggedIn) {
                // An absent NICK becomes an empty string.
                viewModel.url = getArguments()?.getString(BundleKeys.NICK).orEmpty()
                if (tabName == getString(R.string.dayinPastEng)) {
                    // Filters by the tab name plus the year, for example "<tabName>/Y" when
                    // startYear holds Y, and shows that year in dateText.
                    viewModel.setFilter("$tabName/${viewModel.startYear}")

                    binding!!.datePickerLayout.visibility = View.VISIBLE
                    binding!!.dateText.text = viewModel.startYear

                    binding!!.dateText.setOnClickListener(
                        ClickAction2(
                            10,
                            this,
                            tabName
                        )
                    )
                } else {

                    if (tabName == getString(R.string.actions)) {

                        // Removing first leaves at most one registration of activityCallback
                        // before observeForever adds it again; any exception from the removal is
                        // swallowed.
                        try {
                            (activity as MainActivity).pendingLiveData.removeObserver(activityCallback)
                        } catch (ignored: Exception) {
                        }
                        (activity as MainActivity).pendingLiveData.observeForever(activityCallback)

                    } else if (tabName == getString(R.string.debe)) {
                        binding!!.debeLayout.visibility = View.VISIBLE
                        // Stays disabled until prepareDatePicker has built the picker and enables
                        // it.
                        binding!!.debeButton.isEnabled = false
                        prepareDatePicker()

                        binding!!.debeFirstButton.setOnClickListener(ClickAction2(0, this, null))
                        binding!!.debeSecondButton.setOnClickListener(ClickAction2(1, this, null))
                        binding!!.debeButton.setOnClickListener(ClickAction2(2, this, null))
                    } else if (tabName == getString(R.string.popular)) {
                        binding!!.popularLayout.visibility = View.VISIBLE
                        binding!!.popularButton.setOnClickListener(ClickAction2(3, this, null))
                    }
                    // Every tab except day-in-past filters by its plain name or search string,
                    // including actions, debe and popular.
                    viewModel.setFilter(tabName)

                }
            }
        }
        // When hideFollowButton is set, the toolbar is skipped and the login check here never
        // runs, so setupViews is still reached even for a logged-out login-only list.
        if(!hideFollowButton) {
            if (requiresLogin && !userSession!!.isLoggedIn) {
                return
            }
            if (requiresLogin && userSession!!.isLoggedIn) {
                setupToolbar(this, binding!!.toolbar, getString(R.string.followMyTopic), 18)
            } else {
                setupToolbar(this, binding!!.toolbar, null, 62)
            }
        }
        // The popular filter returns before setupViews, so no adapter is built; the view-state
        // observer from observeViewModel serves that case.
        if (viewModel.isPopularFilter) {
            return
        }

        setupViews()


    }

    fun setupViews() {
        // The ad data model is built from the session and the current tabName, so it has to run
        // after initViews has settled tabName.
        mainController?.adDataModel =GoogleAdDataModelCreator.makeDataModel(null, null, userSession, tabName)
        mainController?.adDataModel
        binding!!.swipeRefresh.setRetrySwipeAction(TopicListAction(this,1))
        adapter = TopicListAdapter(
            this,
            TopicListAction(this,2),
            requiresLogin,
            mainController
        )
        viewLifecycleOwner.lifecycle.addObserver(
            FragmentLifeCycle(
                TopicListAction(this,3),
                TopicListAction(this,0),
                4
            )
        )
        // The RecyclerView is looked up inside the swipeRefresh layout rather than read from the
        // binding.
        val recyclerView: RecyclerView = binding!!.swipeRefresh.findViewById<RecyclerView>(R.id.recyclerView)!!
        RecyclerBinder.setupRecyclerView(recyclerView, adapter,8)
        // Observed here rather than in observeViewModel, so it starts only once the adapter
        // exists.
        viewModel.liveData.observe(viewLifecycleOwner,TopicListObserver(this,7))
    }

    /**
     * Builds the debe day picker behind debeButton: a picked day loads that day's debe. The button
     * works once the picker is there.
     */
    fun prepareDatePicker() {
        val picker = MaterialDatePicker.Builder.datePicker().build()
        picker.addOnPositiveButtonClickListener { selection ->
            // The picker's midnight in UTC, moved to the same day's midnight in the device's zone
            val millis = selection - java.util.TimeZone.getDefault().getOffset(selection)
            // For a device at UTC+3 the offset is 10,800,000 ms, so a pick of day D at 00:00 UTC
            // becomes D−1 at 21:00 UTC, which is D at 00:00 local; that value is stored and then
            // formatted for setDate.
            viewModel.dateMillis = millis
            viewModel.setDate(DateUtils.formatDate(millis, 0L))
        }
        datePicker = picker
        binding!!.debeButton.isEnabled = true
    }

    fun observeStates() {
        // Both derivations use switchMap, so each new source value replaces the previous inner
        // LiveData; the casts to LiveData<Any?> let TopicListObserver take either result.
        viewModel.pagedList.sourceLiveData.switchMap { ResultTransformer2(12).invoke(it) as LiveData<Any?> }.observe(
            viewLifecycleOwner, TopicListObserver(this,0))
        viewModel.pagedList.sourceLiveData.switchMap { ResultTransformer2(11).invoke(it) as LiveData<Any?> }.observe(
            viewLifecycleOwner, TopicListObserver(this,1))
    }





    fun showFilterDialog(channels: List<FilterChannelResponse>) {
        showSnackbar("gundem_filtre_event")
        // A logged-out user with no saved channels, whether null or empty, gets no dialog; a
        // logged-in user always gets one, even for an empty channels list.
        if (!userSession!!.isLoggedIn) {
            val savedChannels = viewModel.channels as Collection<*>?
            if (savedChannels == null || savedChannels.isEmpty()) {
                return
            }
        }

        // The dialog receives a new ArrayList built from each channel's copy(), not the caller's
        // list.
        val bottomSheetDialog = FilterListBottomSheetDialog(
            ArrayList(channels.map { it.copy() }
            ),DialogCallback(this,1))
        bottomSheetDialog.show(childFragmentManager, bottomSheetDialog.tag)
    }





    override fun refreshOnResume() {

        // Only a login-only list with a session logs the tracked-titles screen; for page 3 the
        // name is "feed_takip_ettiğim_başlıklar_p3". A logged-out login-only list falls through to
        // the feed-view log below.
        if (requiresLogin && userSession!!.isLoggedIn) {
            val tracker = mainNavigator
            if (tracker != null) {
                // A null page value counts as page 1.
                val page = viewModel.pagedList.sourceLiveData.value as TopicPage?
                val screenName = "feed_takip_et"+"tiğim_başlıklar_p"+(page?.pageNumber ?: 1)
                val bundle = Bundle()
                bundle.putString("ContentType", "tracked_titles")
                tracker.logEvent(bundle, screenName, null)
            }
            return
        }
        val currentSource = viewModel.currentSource.orEmpty()
        // The badge label paired with currentSource, or an empty string when there is no match or
        // the source is null.
        val source = (AppUtils2.findScreenEntry(StatusBadgeBinder.badges(), currentSource)?.second as String?).orEmpty()
        val tracker = mainNavigator
        if (tracker != null) {
            val page = viewModel.pagedList.sourceLiveData.value as TopicPage?
            tracker.logFeedView(page?.pageNumber ?: 1, source)
        }
    }


    override fun onItemClick(view: View?, position: Int, `object`: Any?) {
        // Null items and items of type "m" are ignored; type "a" opens the profile for the item's
        // nick.
        val item = `object` as TopicResponse?
        if (item != null && !AppUtils2.areEqual(item.type, "m")) {
            when {
                AppUtils2.areEqual(item.type, "a") -> BaseFragment.navigate(
                    this, R.id.action_to_profile,
                    BundleFactory2.create(Pair(BundleKeys.NICK, item.nick)),
                4
                )
                else -> {
                    val isDrafts = AppUtils2.areEqual(viewModel.currentSource, "drafts")
                    var currentSource = viewModel.currentSource
                    // Drafts and a null source both become "", so neither counts as debe; the
                    // contains check is case-sensitive.
                    if (isDrafts || currentSource == null) currentSource = ""
                    val isDebe: Boolean = currentSource.contains("debe", false)
                    if (!isDebe) {
                        val bundle = BundleFactory2.create(
                            Pair(BundleKeys.TOPIC, item),
                            Pair(BundleKeys.SEARCH_PARAMS, viewModel.searchParams),
                            Pair(BundleKeys.SOURCE, if (AppUtils2.areEqual(viewModel.currentSource, "drafts")) "" else viewModel.currentSource ?: ""),
                            Pair(BundleKeys.IS_OFFLINE, false),
                            Pair(
                                BundleKeys.CHANNEL, run {
                                    // The CHANNEL value is empty for drafts. Otherwise it is the
                                    // non-empty badge label, or else the TITLE argument minus its
                                    // first character when that argument contains "#" anywhere:
                                    // "#tag" gives "tag", while "a#b" gives "#b".
                                    val keyword = arguments?.getString(BundleKeys.TITLE).orEmpty()
                                    if (AppUtils2.areEqual(viewModel.currentSource, "drafts")) {
                                        ""
                                    } else {
                                        val label = AppUtils2.findScreenEntry(StatusBadgeBinder.badges(), viewModel.currentSource.orEmpty())?.second as String?
                                        when {
                                            !label.isNullOrEmpty() -> label
                                            keyword.contains("#", false) -> keyword.removeRange(0, 1).toString()
                                            else -> ""
                                        }
                                    }
                                }
                            ),
                            Pair(BundleKeys.TITLE, item.title),
                            Pair(BundleKeys.IS_DRAFT, AppUtils2.areEqual(viewModel.currentSource, "drafts"))
                        )
                        // The tapped position is stored on the view model before leaving the list.
                        viewModel.navigationIndex = position
                        BaseFragment.navigate(this, R.id.action_home_to_topic_detail, bundle,4)
                    } else {
                        // Debe lists open the entry pager directly
                        val entryList = adapter!!.currentItems()
                        // A null or empty adapter list makes the tap do nothing.
                        if (entryList != null && entryList.isNotEmpty()) {
                            // Offline only when offline mode is enabled and the network is also
                            // unavailable.
                            val isOffline =
                                userSession!!.isOfflineModeEnabled && !AppUtils.isNetworkAvailable(requireContext())
                            showSnackbar("debe_entry_event")
                            val entries = adapter!!.currentItems()
                            // The entry pager gets a list copy of the adapter items, the tapped
                            // position, and the title of the item at that position.
                            BaseFragment.navigate(this, R.id.action_entry_detail,
                                BundleFactory2.create(Pair(BundleKeys.ENTRY_LIST, entries?.toList()),
                                    Pair(BundleKeys.POSITION, position),
                                    Pair(BundleKeys.IS_OFFLINE, isOffline),
                                Pair(BundleKeys.TITLE, (adapter!!.currentItems()?.get(position) as TopicResponse?)?.title)),
                            4)
                        }
                    }
                    return
                }
            }
        }

    }
}
