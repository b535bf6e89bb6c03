/*
 * Exposes, as a one-argument function, a call to the view model's badge change repository Flowable
 * with the given general response.
 */
package com.lanvenor.eksisozluk.ui.badgeSort

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import shared.BadgeSortVM

internal class BadgeSortVMSetUserBadgeListChange1(
	private val viewModel: BadgeSortVM,
) : (GeneralResponseEntity) -> Any? {
	override fun invoke(entity: GeneralResponseEntity): Any? =
		viewModel.badgeChangeRepository.Flowable(entity)
}
