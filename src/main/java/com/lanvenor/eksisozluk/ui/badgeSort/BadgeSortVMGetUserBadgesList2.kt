/*
 * Handles each incoming badge-list view state by publishing it on the view model. When the state
 * carries data, it copies both the full and the selected badge lists into the view model's private
 * holders. If either list is empty, the published state is replaced with an error.
 */
package com.lanvenor.eksisozluk.ui.badgeSort

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.user.badges.UserBadgesResponse
import shared.BadgeSortVM

internal class BadgeSortVMGetUserBadgesList2(
	private val viewModel: BadgeSortVM,
) : (ViewState<UserBadgesResponse>) -> Unit {
	override fun invoke(state: ViewState<UserBadgesResponse>) {
		with(viewModel) {
			// Published before any checks, so loading and error states reach observers even when
			// data is null.
			viewState.value = state

			if (state.data != null) {
				with(state.data) {
					val allBadges = allBadgesList
					val selectedBadges = selectedBadges
					// An empty list on either side is reported as an error state
					viewState.value = if (allBadgesList.isNotEmpty() && selectedBadges.isNotEmpty()) {
						_allBadges.value = allBadges
						_selectedBadges.value = selectedBadges
						// The return leaves invoke before the if-expression is assigned, so the
						// state published above stays as it is.
						return
					} else {
						ViewState.error("")
					}
				}
			}
		}
	}
}
