package com.lanvenor.eksisozluk.ui.badgeSort

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.user.badges.BadgePropertyResponse
import com.lanvenor.eksisozluk.helper.enums.ViewStatus
import shared.BadgeSortVM

internal class BadgeSortVMSetUserBadgeListChange2(
	private val viewModel: BadgeSortVM,
	private val badges: ArrayList<BadgePropertyResponse>,
) : (ViewState<Void>) -> Unit {
	override fun invoke(state: ViewState<Void>) {
		with(viewModel) {
			_changeState.value = state
			// Keep the cached user in sync once the server accepted the new order
			if (state.status == ViewStatus.SUCCESS) {
				// A copy is stored, so later changes to badges don't reach the user; skipped when
				// user is null.
				user?.setImageBadges(ArrayList(badges))
			}
		}
	}
}
