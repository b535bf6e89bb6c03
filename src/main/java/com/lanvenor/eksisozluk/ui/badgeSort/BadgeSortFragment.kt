/*
 * Shows a user's badges and saves a new order, where the first four entries of the user-badge list
 * count as the profile's badges. initViews moves the nick and profile from the arguments into the
 * view model and loads the list once, and observeViewModel sends badges and errors to the screen.
 * After each drag, dragComplateTrigger refreshes the full grid and calls saveSelectedBadges, which
 * sends the first four only when they differ from the profile's.
 */
package com.lanvenor.eksisozluk.ui.badgeSort

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.core.AppUtils
import app.core.BadgeAdapter
import app.core.BadgeSortViewModel
import app.core.BadgeViewModelCallback
import app.core.BundleKeys
import app.core.BaseBadgeListBinding
import app.core.EntryActionListener
import app.core.LiveDataObserver
import app.core.ResultDispatcher
import com.lanvenor.eksisozluk.R
import io.reactivex.Flowable
import com.lanvenor.eksisozluk.base.BaseFragment
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse
import com.lanvenor.eksisozluk.entities.user.badges.BadgePropertyResponse

class BadgeSortFragment :
    BaseFragment<BaseBadgeListBinding, BadgeSortViewModel>(),
    EntryActionListener {
    lateinit var allBadgeAdapter: BadgeAdapter
    lateinit var userBadgeAdapter: BadgeAdapter

    @JvmField
    var itemTouchHelper: ItemTouchHelper? = null

    override fun getLayoutId(): Int = R.layout.fragment_badge_sort

    override fun initViews() {
        val username = arguments?.getString(BundleKeys.NICK)
        val userProperty = arguments?.getParcelable<UserProperityResponse>(BundleKeys.USER_PROPERTY)

        viewModel.apply {
            // A value the view model already holds is kept, so a recreated view does not replace
            // it with the arguments' copy.
            if (this.userProperty == null) this.userProperty = userProperty
            // Without a nick or a profile there is nothing to show, so the else branch leaves the
            // screen.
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
                        mappedRequest.flatMap { BadgeViewModelCallback(this, 0).invoke(it) as Flowable<*> },
                        BadgeViewModelCallback(this, 1),
                    )
                }
            } else {
                popBackStack()
            }
        }

        // UI
        setupToolbar(this, binding.toolbar, viewModel.username + getString(R.string.badgeToolbarTitle), 58)
    }

    override fun observeViewModel() {
        viewModel.apply {
            // Observing with viewLifecycleOwner detaches both observers when the view is
            // destroyed, so a rebuilt view gets no duplicate callbacks.
            badges.observe(
                viewLifecycleOwner,
                LiveDataObserver(1, ResultDispatcher(this@BadgeSortFragment, 1)),
            )

            errors.observe(
                viewLifecycleOwner,
                LiveDataObserver(1) { message -> showMainMessage(message.toString(), false) },
            )
        }
    }

    /**
     * Saves the first four selected badges when their order differs from the
     * badges currently shown on the user's profile.
     */
    fun saveSelectedBadges() {
        // The adapter is read directly, so userBadgeAdapter must already be initialized when this
        // runs.
        val selectedBadgeList = userBadgeAdapter.items
        val sortViewModel = viewModel

        val currentBadges = ArrayList<BadgePropertyResponse>()
        sortViewModel.userProperty?.imageBadges?.let { imageBadges ->
            for ((index, badge) in imageBadges.withIndex()) {
                if (index == 4) break
                currentBadges.add(badge)
            }
        }

        // Nothing is saved when neither the profile nor the selection holds a badge.
        if (currentBadges.isEmpty() && selectedBadgeList.isEmpty()) return

        // Positions 0 to 3 are compared by id, and getOrNull gives null past a list's end. A
        // profile of [7,3] against a selection of [7,3,9] differs at index 2 and saves [7,3,9]. A
        // filled profile against an empty selection differs at index 0 and saves an empty list.
        for (index in 0 until 4) {
            if (index == 4) return
            if (currentBadges.getOrNull(index)?.id != selectedBadgeList.getOrNull(index)?.id) {
                val badgesToSave =
                    if (selectedBadgeList.size > 4) selectedBadgeList.subList(0, 4) else selectedBadgeList
                val body = HashMap<String, Any>()
                body["SelectedBadgeList"] = badgesToSave.map { it.id }

                val mappedRequest = sortViewModel.badgeUseCase.remoteSource.setUserBadgesList(body)
                sortViewModel.subscribeFlow(
                    mappedRequest,
                    BadgeViewModelCallback(sortViewModel, 2, ArrayList(badgesToSave)),
                )
                // Only the first mismatch sends a request, and the remaining positions are not
                // checked.
                return
            }
        }
    }

    /** After a drag: the all-badges grid marks the chosen ones again, and a changed order is saved. */
    fun dragComplateTrigger() {
        allBadgeAdapter.notifyDataSetChanged()
        saveSelectedBadges()
    }

    fun isBadgeSelected(badgeId: Int?): Boolean {
        // The isInitialized check avoids the exception that reading a lateinit property throws
        // before it is set.
        if (!::userBadgeAdapter.isInitialized) return false
        val selectedBadgeList = userBadgeAdapter.items
        if (badgeId == null || selectedBadgeList.isEmpty()) return false

        val firstBadges = ArrayList<BadgePropertyResponse>()
        for ((index, badge) in selectedBadgeList.withIndex()) {
            if (index == 4) break
            firstBadges.add(badge)
        }
        // This is true only when the id is among the first four selected badges, the ones a save
        // would send.
        return firstBadges.firstOrNull { it.id == badgeId } != null
    }

    fun startDragging(viewHolder: RecyclerView.ViewHolder?) {
        // Drags only when the callback allows it and the row belongs to the attached list.
        viewHolder?.let { itemTouchHelper?.startDrag(it) }
    }

    override fun onItemClick(
        v: View?,
        viewTypeCustom: Int,
        entryObject: Any?,
    ) {
        // A non-null entry of another type makes this cast throw, while null simply skips the
        // message.
        val currentItem = entryObject as BadgePropertyResponse?

        if (v != null && currentItem != null) {
            AppUtils.showMessage(requireContext(), currentItem.name + ": " + currentItem.description)
        }
    }
}
