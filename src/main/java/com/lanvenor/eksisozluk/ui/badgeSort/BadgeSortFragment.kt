package com.lanvenor.eksisozluk.ui.badgeSort

import android.view.VelocityTracker
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.BadgeAdapter
import app.core.BadgeDetailLauncher
import app.core.BadgeSortViewModel
import app.core.BadgeViewModelCallback
import app.core.BundleKeys
import app.core.ConsumerAdapter
import app.core.DragCallback
import app.core.DragHelper
import app.core.EntryActionListener
import app.core.FragmentBadgeSortBinding
import app.core.FragmentCallback
import app.core.LiveDataObserver
import app.core.StaticCallback
import app.core.ViewCompatHelper
import app.core.ViewModelListCallback
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse
import com.lanvenor.eksisozluk.entities.user.badges.BadgePropertyResponse

class BadgeSortFragment :
    BaseFragment<FragmentBadgeSortBinding, BadgeSortViewModel>(),
    EntryActionListener {
    lateinit var allBadgeAdapter: BadgeAdapter
    lateinit var userBadgeAdapter: BadgeAdapter

    var itemTouchHelper: DragHelper? = null

    override fun getLayoutId(): Int = R.layout.fragment_badge_sort

    override fun initViews() {
        val username = arguments?.getString(BundleKeys.NICK)
        val userProperty = arguments?.getParcelable<UserProperityResponse>(BundleKeys.USER_PROPERTY)

        viewModel.apply {
            // A userProperty already held by the view model is kept, and the argument only fills
            // it when empty.
            if (this.userProperty == null) this.userProperty = userProperty
            // Without a username and a user property there is nothing to sort, so the screen is
            // closed.
            if (!username.isNullOrEmpty() && this.userProperty != null) {
                this.username = username
                if (this.userSession.userName == username) {
                    this.isSameUser = true
                }
                // Load the user's badges only once
                if (badges.value == null) {
                    // The repository checks the answer and maps it to the badge entities.
                    val mappedRequest = badgeUseCase.remoteSource.getUserBadgesList(username)
                    subscribeFlow(
                        mappedRequest.compose(ConsumerAdapter(BadgeViewModelCallback(this, 0), 13)),
                        BadgeViewModelCallback(this, 1),
                    )
                }
            } else {
                popBackStack()
            }
        }

        // UI
        setupToolbar(this, binding.toolbarLayout, viewModel.username + getString(R.string.badgeToolbarTitle), 58)
    }

    override fun observeViewModel() {
        viewModel.apply {
            badges.observe(
                viewLifecycleOwner,
                LiveDataObserver(1, FragmentCallback(this@BadgeSortFragment, 1)),
            )

            errors.observe(
                viewLifecycleOwner,
                LiveDataObserver(1, StaticCallback(7)),
            )
        }
    }

    /**
     * Saves the first four selected badges when their order differs from the
     * badges currently shown on the user's profile.
     */
    fun saveSelectedBadges() {
        val selectedBadgeList = userBadgeAdapter.items
        val sortViewModel = viewModel

        val currentBadges = ArrayList<BadgePropertyResponse>()
        sortViewModel.userProperty?.imageBadges?.let { imageBadges ->
            for ((index, badge) in imageBadges.withIndex()) {
                if (index == 4) break
                currentBadges.add(badge)
            }
        }

        // Nothing is saved when the profile shows no badges, or when fewer badges are selected
        // than are shown.
        if (currentBadges.isEmpty() || selectedBadgeList.size < currentBadges.size) return

        // Only the first four positions are compared. The first mismatch sends the whole selection
        // and returns, so at most one save request is made. If all positions match, nothing is
        // saved.
        for ((index, badge) in currentBadges.withIndex()) {
            if (index == 4) return
            if (badge.id != selectedBadgeList[index].id) {
                val badgesToSave =
                    if (selectedBadgeList.size > 4) selectedBadgeList.subList(0, 4) else selectedBadgeList
                val body = HashMap<String, Any>()
                body["SelectedBadgeList"] = badgesToSave.map { it.id }

                val mappedRequest = sortViewModel.badgeUseCase.remoteSource.setUserBadgesList(body)
                sortViewModel.subscribeFlow(
                    mappedRequest.compose(ConsumerAdapter(BadgeViewModelCallback(sortViewModel, 2), 14)),
                    ViewModelListCallback(1, sortViewModel, selectedBadgeList),
                )
                return
            }
        }
    }

    fun isBadgeSelected(badgeId: Int?): Boolean {
        // This may be called before the adapter is assigned, so report the badge as not selected.
        if (!::userBadgeAdapter.isInitialized) return false
        val selectedBadgeList = userBadgeAdapter.items
        if (badgeId == null || selectedBadgeList.isEmpty()) return false

        val firstBadges = ArrayList<BadgePropertyResponse>()
        for ((index, badge) in selectedBadgeList.withIndex()) {
            if (index == 4) break
            firstBadges.add(badge)
        }
        // Only the first four selected badges count as selected, the same four that
        // saveSelectedBadges sends.
        return firstBadges.firstOrNull { it.id == badgeId } != null
    }

    fun startDragging(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.apply {
            // 786444: horizontal drag flags without swipe; 0xff0000 masks the drag state
            if ((DragCallback.convertToAbsoluteDirection(786444, ViewCompatHelper.getLayoutDirection(recyclerView)) and 0xff0000) != 0 &&
                viewHolder.itemView.parent === recyclerView
            ) {
                // A new tracker and zeroed offsets keep this drag from carrying motion over from
                // the previous one.
                velocityTracker?.recycle()
                velocityTracker = VelocityTracker.obtain()
                dy = 0f
                dx = 0f
                // 2: drag action state
                select(viewHolder, 2)
            }
        }
    }

    override fun onBadgeClick(
        v: View?,
        viewTypeCustom: Int,
        entryObject: Any?,
    ) {
        // A null entryObject gives null here and the click is ignored. A non-null object of
        // another type throws ClassCastException.
        val currentItem = entryObject as BadgePropertyResponse?

        if (v != null && currentItem != null) {
            BadgeDetailLauncher(this, 6).show(v, currentItem)
        }
    }
}
