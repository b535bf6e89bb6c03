/*
 * Shows the paged answers of a matter passed in the fragment arguments, with a toolbar, page
 * navigation, ads and follow toggling. On the first setup, marked by lastTopicId being 0,
 * initViews fills the view model's params, action, paging factory and paging flow; later view
 * recreations keep that paging state and only rebind views. Paging output reaches the screen
 * through MattersAnswersObserver instances, each given its own numeric code, and all scoped to the
 * view lifecycle. The nested callable classes hold the fragment so that other code can trigger
 * follow toggling, page selection and deferred list submission.
 */
package com.lanvenor.eksisozluk.ui.mattersAnswers

import common.AdPlacements
import common.AnalyticsTracker
import common.BaseFragment
import common.BundleKeys
import common.DataSourceFunction
import common.DelayedTask
import common.FragmentMattersAnswersBinding
import common.ItemClickListener
import common.LiveDataTransformations
import common.MatterHeaderClickListener
import common.MattersAnswersAdapter
import common.MattersAnswersVM
import common.MattersDetailPagingFactory
import common.NextPageClickListener
import common.PagedItemList
import common.PagingConfigs
import common.PagingLiveDataBuilder
import common.PreviousPageClickListener
import common.RecyclerViewHelper
import common.StringHelper
import common.WriteEntryArgs
import common.parentFragmentLiveData
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.lanvenor.data.repository.matters.MattersRepository
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.entities.matters.MatterResponse
import com.lanvenor.eksisozluk.entities.mattersDetail.MattersDetailSubResponse
import com.lanvenor.eksisozluk.helper.enums.ViewStatus
import com.lanvenor.eksisozluk.helper.ext.itemOperations.ItemClickHandler
import com.lanvenor.eksisozluk.helper.ext.viewExt.hide
import com.lanvenor.eksisozluk.helper.listeners.FragmentLifeCycle
import com.lanvenor.eksisozluk.helper.pagings.mattersDetailPaging.MattersDetailPagingDataSource

class MattersAnswersFragment : BaseFragment<FragmentMattersAnswersBinding, MattersAnswersVM>(), ItemClickListener {

    companion object {
        /**
         * Passed as the last argument when the paging factory is created.
         */
        const val defaultIndex = 0
    }

    override fun layoutResId() = R.layout.fragment_matters_answers

    private lateinit var adapter: MattersAnswersAdapter

    override fun observeData() {
        // Each stream is derived from the paging data source LiveData through a numbered
        // DataSourceFunction, and each is observed with viewLifecycleOwner so that observation
        // ends when the view is destroyed.
        LiveDataTransformations.switchMap(viewModel.paging().dataSource, DataSourceFunction(22))
            .observe(viewLifecycleOwner, MattersAnswersObserver(this, 2))
        LiveDataTransformations.switchMap(viewModel.paging().dataSource, DataSourceFunction(23))
            .observe(viewLifecycleOwner, MattersAnswersObserver(this, 3))
        viewModel.followAction.observe(viewLifecycleOwner, MattersAnswersObserver(this, 4))
        LiveDataTransformations.switchMap(viewModel.paging().dataSource, DataSourceFunction(20))
            .observe(viewLifecycleOwner, MattersAnswersObserver(this, 5))
        LiveDataTransformations.map(viewModel.paging().dataSource, DataSourceFunction(21))
            .observe(viewLifecycleOwner, MattersAnswersObserver(this, 6))
    }

    override fun initViews() {
        // Without arguments, the view model's matter and paging setup stay as they were.
        arguments?.let {
            viewModel.matter = it.getParcelable(BundleKeys.MATTER)
            setToolbar(viewModel.matter())
            // A missing action name throws, because setAction needs it on first setup.
            val actionName = arguments?.getString(BundleKeys.ACTION_NAME) ?: throw Exception("Init action name")
            val matterId = viewModel.matter().id
            // This check keeps the existing paging state when the view is recreated: on first open
            // lastTopicId is 0 and paging is built, and on a later recreation it already holds the
            // matter id, so the build is skipped.
            if (viewModel.lastTopicId == 0) {
                // topicId is set first because the same params object is handed to the paging
                // factory on the next lines.
                viewModel.params().apply { this.topicId = matterId }
                viewModel.setAction(actionName)
                viewModel.pagingFactory = MattersDetailPagingFactory(viewModel.params(), viewModel.pagingScope, defaultIndex)
                // initialKey = 1 makes the first load start at page 1.
                viewModel.pagingFlow = PagingLiveDataBuilder(viewModel.paging(), PagingConfigs.defaultConfig)
                    .apply { initialKey = 1 }
                    .build()
            }
            // Stored on every run because the follow and unfollow requests read the id from here.
            viewModel.lastTopicId = matterId
        }

        // The safe cast makes a retry swipe do nothing while no data source exists yet.
        binding.pagingView.setRetrySwipeAction {
            (viewModel.paging().dataSource.value as MattersDetailPagingDataSource?)?.retry()
        }

        // The second argument is the adapter's load-more hook, which always targets the current
        // source at the moment it is called.
        adapter = MattersAnswersAdapter(this@MattersAnswersFragment, {
            (viewModel.paging().currentSource().value as MattersDetailPagingDataSource?)?.loadMore()
        }, userSession.userName(), userSession.userToken(), adManager)

        // On each callback, both ad slots are filled again, the list is refreshed, and
        // DelayedTask(3) is posted 50 ms later.
        viewLifecycleOwner.lifecycle.addObserver(FragmentLifeCycle {
            getAdapter().adManager = adManager?.getAd(AdPlacements.MATTERS_FIRST)
            getAdapter().secondAd = adManager?.getAd(AdPlacements.MATTERS_SECOND)
            binding.pagingView.recyclerViewInView?.let { RecyclerViewHelper.refresh(it) }
            binding.pageHandler.postDelayed(DelayedTask(3), 50L)
        })

        binding.pagingView.recyclerViewInView?.let {
            RecyclerViewHelper.attachAdapter(it, adapter, 8)
        }

        // Registered only after the block above, because pagingFlow is built there on first setup.
        viewModel.pagingFlow.observe(viewLifecycleOwner, MattersAnswersObserver(this, 0))
        this.parentFragmentLiveData()?.observe(viewLifecycleOwner, MattersAnswersObserver(this, 1))
    }

    override fun trackScreen() {
        // No screen view is logged until the detail and the follow action are both present.
        viewModel.detail ?: return
        viewModel.followAction.value ?: return

        var actionType = viewModel.followAction.value as String
        val matterDetail = viewModel.detailResponse()
        // "takip" is used as is, and any other action is passed through StringHelper.normalize.
        // For example, title "x", id 42, action "takip" and page 3 give "topic
        // matter-x-42-takip-p3".
        if (actionType != "takip") {
            actionType = StringHelper.normalize(viewModel.followAction.value!!)
        }

        analytics()?.let { tracker ->
            val matterTitle = matterDetail.matterInfo.matterTitle
            val matterId = matterDetail.matterInfo.id
            val screenName = "topic matter-$matterTitle-$matterId-$actionType-p${viewModel.paging().page}"
            val dimensions = tracker.newParams()
            // The matter id, the title and the literal "matter" go into dimension slots 12, 18 and
            // 19.
            AnalyticsTracker.putDimension(dimensions, 12, matterId.toString())
            AnalyticsTracker.putDimension(dimensions, 18, matterTitle)
            AnalyticsTracker.putDimension(dimensions, 19, "matter")
            tracker.logScreenView(screenName, dimensions)
        }
    }

    /**
     * Flips the tracked flag at once, sends the matching request, and then updates the icon and
     * message from the new flag without waiting for the response.
     */
    class SetViewClicksLambda(private val fragment: MattersAnswersFragment) : () -> Unit {
        override fun invoke() {
            fragment.viewModel.detail?.let { _ ->
                val isTracked = fragment.viewModel.detailResponse().matterInfo.isTracked
                fragment.viewModel.detailResponse().matterInfo.isTracked = !fragment.viewModel.detailResponse().matterInfo.isTracked
                fragment.viewModel.collect(
                    when {
                        !isTracked -> (fragment.viewModel.params().repository as MattersRepository).follow(fragment.viewModel.lastTopicId)
                        else -> (fragment.viewModel.params().repository as MattersRepository).unfollow(fragment.viewModel.lastTopicId)
                    },
                    when {
                        !isTracked -> FollowResultCallback
                        else -> UnfollowResultCallback
                    }
                )
            }
            fragment.setFollowIcon(fragment.viewModel.detailResponse().matterInfo.isTracked)
            fragment.showMessage(fragment.getString(
                when (fragment.viewModel.detailResponse().matterInfo.isTracked) {
                    true -> R.string.followTopicSuccess
                    else -> R.string.followTopicError
                }
            ), false)
        }
    }

    class DigitSelectLambda(private val fragment: MattersAnswersFragment) : (Int) -> Unit {
        override fun invoke(page: Int) {
            // Picking the page already shown is ignored, so no reload happens.
            if (fragment.viewModel.paging().page != page) {
                fragment.viewModel.changePage(page)
            }
        }
    }

    /**
     * Holds a list so that it can be submitted to the adapter later, when invoked.
     */
    class SubmitListLambda(
        private val fragment: MattersAnswersFragment,
        private val list: PagedItemList
    ) : () -> Unit {
        override fun invoke() {
            fragment.getAdapter().submitList(list)
        }
    }

    /**
     * size is the page count. With one page the indicator is hidden; otherwise it shows
     * "page/size", for example "2/5". The listeners are set again on each call so that they
     * capture the current page and size.
     */
    fun setPageIndexLayoutData(size: Int) {
        if (size == 1) {
            binding.pageIndexLayout.hide()
        } else {
            binding.pageIndexLayout.visibility = View.VISIBLE
            binding.pageText.text = "${viewModel.paging().page}/$size"
        }
        // Both of these are disabled on page 1, and the next two are disabled on the last page.
        binding.previousButton.isEnabled = viewModel.paging().page != 1
        binding.nextButton.isEnabled = viewModel.paging().page != 1
        binding.lastButton.isEnabled = viewModel.paging().page != size
        binding.lastNavButton.isEnabled = viewModel.paging().page != size
        binding.previousButton.setOnClickListener(MattersAnswersClickListener(this, 1))
        binding.lastButton.setOnClickListener(PageSelectClickListener(this, size, 0))
        // The page change happens only after a successful load, so clicks while loading or after
        // an error do nothing.
        binding.lastNavButton.setOnClickListener(NextPageClickListener(viewModel.paging().page, size) {
            if (binding.pagingView.lastStatus == ViewStatus.SUCCESS)
                viewModel.changePage(it)
        })
        // Moves to the current page minus one, under the same success check.
        binding.nextButton.setOnClickListener(PreviousPageClickListener(viewModel.paging().page) {
            if (binding.pagingView.lastStatus == ViewStatus.SUCCESS)
                viewModel.changePage(viewModel.paging().page - 1)
        })
        binding.pageText.setOnClickListener(PageSelectClickListener(this, size, 1))
    }

    override fun onItemClick(position: Int, clickedView: View?, data: Any?) {
        // A click with no data or no view is ignored.
        val subResponse = data as MattersDetailSubResponse? ?: return
        val view = clickedView ?: return
        if (view.id == R.id.mattersOptionsButton) {
            // On the options button, position 0 opens the options menu and other positions open a
            // popup; both refresh that row when done.
            if (position == 0) showOptions(view, subResponse) { getAdapter().updateItem(position) }
            else showPopup(view, null, subResponse) {
                getAdapter().updateItem(position)
            }
        } else {
            // The matter title is copied onto the item before ItemClickHandler handles the click.
            subResponse.topicTitle = viewModel.matter().title
            ItemClickHandler(viewModel, this, 1).onItemClick(position, view, subResponse)
        }
    }

    fun getAdapter() = adapter

    fun setToolbar(matter: MatterResponse?) {
        // If the header binding cannot be read, the method returns and leaves the toolbar unset.
        val header = try {
            binding.header
        } catch (e: Exception) { return }
        val title = header.title
        try {
            val toolbar = binding.header.toolbar
            setupToolbar(toolbar)
            // A null matter leaves the toolbar set up but with no titles or click handlers.
            matter ?: return
            title.text = matter.title
            header.subtitle.text = matter.matterTitle
            title.setOnClickListener(MatterHeaderClickListener(this, matter, 0))
            header.button.setOnClickListener(MatterHeaderClickListener(this, matter, 1))
            toolbar.setNavigationIcon(R.drawable.ic_back_btn)
            toolbar.setNavigationOnClickListener(MattersAnswersClickListener(this, 0))
        } catch (_: Exception) {}
    }

    fun setFollowIcon(status: Boolean) {
        if (status) binding.followIcon.setImageResource(R.drawable.ic_follow_success)
        else binding.followIcon.setImageResource(R.drawable.ic_follow)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Cleared first so that entries do not pile up; guests get no menu items.
        menu.clear()
        if (!userSession.isGuest()) inflater.inflate(R.menu.entry_list_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Writing an entry needs a login first; super's result is always returned.
        if (item.itemId == R.id.entryWrite) requireLogin(5) {
            navigate(R.id.writeEntryFragment, WriteEntryArgs.create(viewModel.matter(), null, false))
        }
        return super.onOptionsItemSelected(item)
    }

}
