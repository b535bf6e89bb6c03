/*
 * Exposes, as a one-argument function, a call to the view model's user badges repository Flowable
 * with the given response entity.
 */
package com.lanvenor.eksisozluk.ui.badgeSort

import com.lanvenor.domain.entities.user.badges.UserBadgesResponseEntity
import shared.BadgeSortVM

internal class BadgeSortVMGetUserBadgesList1(
	private val viewModel: BadgeSortVM,
) : (UserBadgesResponseEntity) -> Any? {
	override fun invoke(entity: UserBadgesResponseEntity): Any? =
		viewModel.userBadgesRepository.Flowable(entity)
}
