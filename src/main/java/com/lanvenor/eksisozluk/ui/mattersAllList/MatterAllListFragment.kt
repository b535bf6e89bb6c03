/*
 * Fragment that lists a topic's matters. initViews reads the topic id and title from arguments and
 * builds the repository and paging LiveData only on the first load. It then wires the adapter, the
 * ads and scroll resetting, and pushes paging emissions into the adapter. observeViewModel reads
 * viewModel.repository, which initViews assigns, and maps topicLiveData into binding fields,
 * tracking a topic view on each Success. Item clicks either navigate to the answers screen, open
 * an options menu or go to ItemClickHandler.
 */
package com.lanvenor.eksisozluk.ui.mattersAllList

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.entities.matters.MatterResponse
import com.lanvenor.eksisozluk.entities.mattersDetail.MattersDetailSubResponse
import com.lanvenor.eksisozluk.helper.ext.itemOperations.ItemClickHandler
import com.lanvenor.eksisozluk.helper.listeners.FragmentLifeCycle
import com.lanvenor.eksisozluk.ui.writeEntry.WriteEntryFragment
import shared.AdSlot
import shared.AnalyticsTracker
import shared.Args
import shared.BaseFragment
import shared.FragmentMatterAllListBinding
import shared.FragmentUtils
import shared.MatterAllListAdapter
import shared.MatterAllListRepository
import shared.MatterAllListViewModel
import shared.MatterListHost
import shared.PagingConfigs
import shared.PagingLiveDataBuilder
import shared.RecyclerViewUtils
import shared.Resource
import shared.ScrollRunnable
import shared.StringUtils

class MatterAllListFragment : BaseFragment<FragmentMatterAllListBinding, MatterAllListViewModel>(),
    MatterListHost {

    /**
     * Assigned in initViews, and read by AdapterItemAction and onItemAction, so those must not run
     * before initViews.
     */
    lateinit var adapter: MatterAllListAdapter

    override val layoutId: Int = R.layout.fragment_matter_all_list

    override fun observeViewModel() {
        // Any non-Success resource maps to an empty string, so the bound field is cleared instead
        // of keeping an older title.
        viewModel.repository.topicLiveData.map {
            if (it is Resource.Success) it.value.topicTitle else ""
        }.observe(viewLifecycleOwner) { binding.userName = it }
        viewModel.titleLiveData.observe(viewLifecycleOwner) { binding.titleText = it }
        viewModel.repository.topicLiveData.map {
            if (it is Resource.Success) it.value.topicId.toString() else ""
        }.observe(viewLifecycleOwner) { binding.topicId = it }
        viewModel.repository.topicLiveData.map {
            if (it is Resource.Success) it.value.topicTitle else ""
        }.observe(viewLifecycleOwner) { binding.topicTitle = it }
        // Each emission becomes a new LiveData of whether it is Success, so every Success
        // emission, including one from a later reload, calls trackTopicView again.
        viewModel.repository.topicLiveData.switchMap {
            MutableLiveData(it is Resource.Success)
        }.observe(viewLifecycleOwner) { loaded ->
            if (loaded) {
                trackTopicView()
            }
        }
    }

    override fun initViews() {
        // Without arguments the setup block is skipped, and viewModel.pagingData is observed as it
        // already stands.
        if (arguments != null) {
            val topicId = arguments?.getInt(Args.ARG_TOPIC_ID)
            val title = arguments?.getString(Args.ARG_TITLE) ?: ""
            // When the id key is absent, getInt yields 0, which equals the not-loaded marker
            // checked next. So such a fragment rebuilds its paging source on every initViews.
            val id = topicId ?: 0
            // Builds the paging source only on the first load
            if (viewModel.loadedTopicId == 0) {
                viewModel.topicParams.id = id
                viewModel.updateTitle(title)
                viewModel.repository = MatterAllListRepository(viewModel.topicParams, viewModel.api, 0)
                val builder = PagingLiveDataBuilder(viewModel.repository, PagingConfigs.DEFAULT)
                builder.initialKey = 1
                viewModel.pagingData = builder.build()
            }
            // Setting this makes a later initViews on the same viewModel skip the block above and
            // reuse its repository and pagingData.
            viewModel.loadedTopicId = id
        }

        // The retry and refresh lambdas read pagingSourceLiveData when they fire, so they act on
        // whichever source is current then. When there is none yet, they do nothing.
        binding.listView.setRetrySwipeAction {
            viewModel.repository.pagingSourceLiveData.value?.refresh()
        }

        adapter = MatterAllListAdapter(
            this,
            { viewModel.repository.pagingSourceLiveData.value?.retry() },
            prefs.getUserId(),
            prefs.getUserName(),
            adManager
        )

        // Takes fresh top and bottom ads from adManager, or null when adManager is null, then
        // resets the scroll and schedules ScrollRunnable(2).
        viewLifecycleOwner.lifecycle.addObserver(FragmentLifeCycle {
            adapter.apply {
                topAd = adManager?.getAd(AdSlot.TOP)
                bottomAd = adManager?.getAd(AdSlot.BOTTOM)
            }
            binding.listView.recyclerViewInView?.let {
                RecyclerViewUtils.resetScroll(it)
            }
            // Posted with a 50 ms delay, so the runnable runs on a later main-loop turn than the
            // reset above.
            binding.root.postDelayed(
                ScrollRunnable(2),
                50
            )
        })

        // When recyclerViewInView is null, the adapter is never attached to a RecyclerView.
        binding.listView.recyclerViewInView?.let {
            RecyclerViewUtils.setupRecycler(
                it,
                adapter,
                8
            )
        }
        viewModel.pagingData.observe(viewLifecycleOwner) {
            AdapterItemAction(this, it).invoke()
        }

        // Any result delivered to this fragment refreshes the list. If getResultLiveData returns
        // null, nothing is observed.
        FragmentUtils.getResultLiveData(this)?.observe(viewLifecycleOwner) {
            viewModel.repository.pagingSourceLiveData.value?.refresh()
        }
    }

    override fun trackTopicView() {
        // Returns without tracking when the topic title is null or empty, or when titleLiveData
        // has no value yet. topic!! below depends on this check.
        viewModel.topic?.topicTitle.takeIf { !it.isNullOrEmpty() } ?: return
        val title = viewModel.titleLiveData.value ?: return
        val topic = viewModel.topic
        val slug = StringUtils.slugify(title)
        analytics?.let { tracker ->
            val topicTitle = topic!!.topicTitle
            val topicId = topic.topicId
            val page = viewModel.repository.page
            // Example: topic title Foo, id 42, slug s and page 3 give "topic matters-Foo-42-s-p3".
            val screenName = "topic matters-$topicTitle-$topicId-$slug-p$page"
            val event = tracker.newEvent()
            AnalyticsTracker.putDimension(event, 12, topicId.toString())
            AnalyticsTracker.putDimension(event, 18, topicTitle)
            AnalyticsTracker.putDimension(event, 19, "topic matters")
            tracker.send(screenName, event)
        }
    }

    override fun onItemAction(action: Int, view: View?, item: Any?) {
        // A null item is accepted, but a non-null item of another type throws ClassCastException
        // here.
        val itemx = item as MattersDetailSubResponse?

        if (view != null && itemx != null) {
            if (view.id == R.id.rootHolder) {
                // Combines the clicked item's id and matterTitle with the title of
                // viewModel.matter. It is sent with an empty subtitle.
                val stepItem = MatterResponse(id = itemx.id, matterTitle = itemx.matterTitle, title = viewModel.matter.title)
                navigate(
                    R.id.matterAnswersFragment,
                    bundleOf(
                        Args.ARG_MATTER to stepItem,
                        Args.ARG_SUBTITLE to "",
                        Args.ARG_MATTER_TITLE to stepItem.matterTitle
                    )
                )
            } else if (view.id == R.id.mattersOptionsButton) {
                showOptionsMenu(view, itemx) {
                    // The callback given to showOptionsMenu selects the adapter item using the
                    // action value.
                    adapter.selectItem(action)
                }
            } else {
                ItemClickHandler(viewModel, this, 1).handle(action, view, itemx)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is cleared first, so it shows only this fragment's items. entry_list_menu is
        // inflated only when the user is not logged in.
        menu.clear()
        if (!prefs.isLoggedIn()) {
            inflater.inflate(R.menu.entry_list_menu, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.entryWrite) {
            // Navigation to writeEntryFragment with viewModel.matter is wrapped in
            // runAuthenticated(5).
            runAuthenticated(5) {
                navigate(
                    R.id.writeEntryFragment,
                    WriteEntryFragment.createArgs(viewModel.matter, null, false)
                )
            }
        }
        // The result always comes from super, even after handling entryWrite.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val initialPosition = 0
    }
}
