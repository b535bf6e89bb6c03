/*
 * Shows one matter answer as a single-item list, loading it from the repository first when the
 * passed entity has no content and is not an info response. loadData puts the argument entity into
 * the view model and then pushes a success state into viewState, either the passed entity directly
 * or the fetched and formatted result. observeData routes every state to handleViewState, which
 * stores the entity, tracks the screen once, builds the toolbar, forces the entity expanded,
 * rebuilds the adapter and attaches an ad. onStop puts back the expand flag that handleViewState
 * saved, so that save must happen before onStop runs.
 */
package com.lanvenor.eksisozluk.ui.mattersDetail

import android.view.View
import com.lanvenor.data.repository.matters.MattersRepository
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseViewModel
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.matters.MatterResponse
import com.lanvenor.eksisozluk.entities.mattersDetail.MattersAnswerSubResponseMapper
import com.lanvenor.eksisozluk.entities.mattersDetail.MattersDetailAnswerResponse
import com.lanvenor.eksisozluk.entities.mattersDetail.MattersDetailBaseEntityResponseMapper
import com.lanvenor.eksisozluk.entities.mattersDetail.MattersDetailBaseResponse
import com.lanvenor.eksisozluk.entities.mattersDetail.MattersDetailSubResponse
import com.lanvenor.eksisozluk.helper.enums.ViewStatus
import com.lanvenor.eksisozluk.helper.ext.itemOperations.ItemClickHandler
import com.lanvenor.eksisozluk.helper.ext.viewExt.gone
import com.lanvenor.eksisozluk.helper.ext.viewExt.visible
import common.AdPlacement
import common.ArgumentKeys
import common.BaseFragment
import common.ContentFormatter
import common.FragmentMattersDetailBinding
import common.MattersDetailAdapter
import common.MattersDetailVM
import common.OnItemClickListener
import common.RecyclerViewUtils

class MattersDetailFragment : BaseFragment<FragmentMattersDetailBinding, MattersDetailVM>(), OnItemClickListener {

    /**
     * Assigned only in handleViewState on a success state; clicks reach onItemClicked through this
     * adapter, so its else branch finds it set.
     */
    private lateinit var adapter: MattersDetailAdapter

    override fun getLayoutResId(): Int = R.layout.fragment_matters_detail

    override fun observeData() {
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
    }

    override fun loadData() {
        // The header stays hidden until setupToolbar makes it visible again after a success state.
        binding.toolbarBinding.headerContainer.gone()
        // Only a missing bundle throws; a bundle without the MATTER_DETAIL key falls through to an
        // empty MattersDetailSubResponse.
        if (arguments == null) {
            throw Exception("Init entry model")
        }
        val entryEntityMdo = arguments?.get(ArgumentKeys.MATTER_DETAIL) as MattersDetailSubResponse?

        viewModel.mattersDetailEntity = entryEntityMdo ?: MattersDetailSubResponse()

        val content = viewModel.mattersDetailEntity.content

        // The network path is taken only when content is null or blank and the entity is not an
        // info response; in every other case the passed entity is shown as it is.
        if (content.isNullOrBlank() && !viewModel.mattersDetailEntity.isMattersInfoResponse) {
            // Load the matter answer, since it was opened without its content
            val matterViewModel = viewModel
            val id = viewModel.mattersDetailEntity.id
            var mapper = MattersDetailBaseEntityResponseMapper()
            // Each state the chain emits, loading, success or error, is written into viewState, so
            // handleViewState sees the fetch progress as well as its result.
            matterViewModel.execute(
                (matterViewModel.useCase.repository as MattersRepository).getMatterDetail(id)
                    .flatMap { entity -> mapper.Flowable(entity) }
                    .map { entryDetailEntity: MattersDetailBaseResponse ->
                        val infoResponse =
                            MattersAnswerSubResponseMapper().mapForInfoResponse(entryDetailEntity.matterInfo)

                        // Builds the shown entity from the response: topic title, matter title,
                        // and the content of the first answer in the page after ContentFormatter
                        // has processed it.
                        infoResponse.apply {
                            topicTitle = entryDetailEntity.topicId.title
                            matter = entryDetailEntity.matterInfo.matterTitle
                            this.content = ContentFormatter().format(
                                (
                                    entryDetailEntity.matterInfo.page.mattersDetailAnswers[0] as
                                        MattersDetailAnswerResponse
                                    ).content,
                            )
                        }
                    },
            ) { newState ->
                matterViewModel.viewState.value = newState
            }
        } else {
            // Turning tracking off here means handleViewState never calls trackScreen for an
            // entity passed in by argument; the fetch branch leaves shouldTrack as the view model
            // holds it.
            viewModel.shouldTrack = false
            viewModel.viewState.value = ViewState.success(viewModel.mattersDetailEntity)
        }
    }

    private fun handleViewState(it: ViewState<*>) {
        renderState(it, false)

        // States other than a success with data are only passed to renderState; the list, toolbar
        // and ad are set up only here.
        if (it.status == ViewStatus.SUCCESS && it.data != null) {
            viewModel.mattersDetailEntity = it.data as MattersDetailSubResponse
            // The flag is cleared before tracking, so later success states do not track again, and
            // an exception from tracking is printed instead of stopping the rendering below.
            if (viewModel.shouldTrack) {
                viewModel.shouldTrack = false
                try {
                    trackScreen()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val title = viewModel.mattersDetailEntity.topicTitle
            val matterTitle = viewModel.mattersDetailEntity.matter
            val id = viewModel.mattersDetailEntity.topicId
            setupToolbar(MatterResponse(matterTitle = matterTitle, title = title, topicId = id))

            // Ensure the matter detail is always expanded in this page
            viewModel.previousExpandFlag = viewModel.mattersDetailEntity.expandFlag
            viewModel.mattersDetailEntity.expandFlag = true

            // Setup recycler view
            adapter = MattersDetailAdapter(
                arrayListOf(viewModel.mattersDetailEntity),
                this,
                userSession.nick,
                userSession.avatar,
            )

            val recyclerView = binding.recyclerView
            RecyclerViewUtils.setup(recyclerView, adapter, 8)

            val container = binding.adContainer
            // When there is no ad manager the container is left as it is; when the manager has no
            // view for this placement the container is hidden.
            adManager?.let { manager ->
                val adView = manager.getAdView(AdPlacement.MATTERS_DETAIL)
                if (adView == null) {
                    container.gone()
                } else {
                    manager.loadAd(adView)
                    adView.visible()
                    container.addView(adView)
                    container.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Called with null, this only shows the header and installs the toolbar as the action bar,
     * without setting a title, subtitle or listeners.
     */
    private fun setupToolbar(
        matterResponse: MatterResponse? = null,
    ) {
        try {
            val toolbarBinding = binding.toolbarBinding
            val textView = toolbarBinding.titleText
            val toolbar = binding.toolbarBinding.toolbar
            binding.toolbarBinding.headerContainer.visibility = View.VISIBLE
            setSupportActionBar(toolbar)

            if (matterResponse == null) {
                return
            }

            textView.setText(matterResponse.title)

            val isSubTitleVisible = !matterResponse.matterTitle.isNullOrBlank()

            val shareButton = toolbarBinding.shareButton

            try {
                // With a blank matter title, the subtitle falls back to the MATTER_TITLE argument,
                // or to an empty string if that is missing too.
                toolbarBinding.subtitle.text = if (isSubTitleVisible) {
                    matterResponse.matterTitle
                } else {
                    arguments?.getString(ArgumentKeys.MATTER_TITLE).orEmpty()
                }

                // A tap on the title opens the matter detail for the same response that filled the
                // toolbar.
                textView.setOnClickListener {
                    try {
                        virtualRxNav.startMatterDetail(matter = matterResponse)
                    } catch (e: Exception) {
                    }
                }

                shareButton.setOnClickListener {
                    try {
                        dialogNavigation?.share(matterResponse.shareUrl, false)
                    } catch (e: Exception) {
                    }
                }

                // Toolbar default icons
                toolbar.setNavigationIcon(R.drawable.ic_back_btn)
                toolbar.setNavigationOnClickListener {
                    try {
                        backPressed()
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }
    }

    override fun onItemClicked(type: Int, view: View?, item: Any?) {
        // A click without a view or an item does nothing.
        val response = item as MattersDetailSubResponse?
        if (view == null || response == null) return

        when (view.id) {
            R.id.mattersOptionsButton -> {
                view.showOptions(null, response) {}
            }

            // Taps on these containers are ignored on this page.
            R.id.rootHolder,
            R.id.commentRootHolder,
            R.id.answerCountSubContainer,
            -> {
            }

            else -> {
                // Every other view id goes to the shared click handler, and the adapter is
                // refreshed afterwards so the one row shows whatever state that handler changed.
                ItemClickHandler(viewModel as BaseViewModel, this, 1).onItemClicked(
                    type,
                    view,
                    response,
                )

                // Force refresh items
                adapter.refresh()
            }
        }
    }

    override fun trackScreen() {
        // Tracking stops when the current state holds no data, when the entity id is 0, or when
        // the topic title is null or empty.
        viewModel.viewState.value?.data as MattersDetailSubResponse? ?: return
        val entryId = viewModel.mattersDetailEntity.id

        if (entryId == 0) return

        val title = viewModel.mattersDetailEntity.topicTitle
        if (title.isNullOrEmpty()) return

        val matter = viewModel.mattersDetailEntity

        analytics?.run {
            val matterId = matter.id
            val matterAnswerId = matter.matterId

            // With title "t", matterId 5 and id 3 the screen name is "matter-answer-t-5-3"; when
            // matterId is 0 it is "matter-answer-t-3".
            val screen = if (matterAnswerId != 0) {
                "matter-answer-" + title + "-" + matterAnswerId + "-" + matterId
            } else {
                "matter-answer-" + title + "-" + matterId
            }

            val event = newEvent()
            putParam(event, 12, matterId.toString())
            putParam(event, 18, title)
            putParam(event, 19, "matter answer")
            send(
                text = screen,
                analyticsEvent = event,
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Resets the toolbar to its bare state without a title or listeners while the fragment is
        // stopped.
        setupToolbar(null)
        viewModel.mattersDetailEntity.expandFlag = viewModel.previousExpandFlag
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
