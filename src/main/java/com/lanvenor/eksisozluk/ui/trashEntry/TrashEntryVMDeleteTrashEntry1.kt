/*
 * Turns a single-entry delete response into the result of the repository's Flowable call,
 * unchanged.
 */
package com.lanvenor.eksisozluk.ui.trashEntry

import app.TrashEntryVM
import com.lanvenor.domain.entities.general.GeneralResponseEntity

private class TrashEntryVMDeleteTrashEntry1(private val viewModel: TrashEntryVM) : (GeneralResponseEntity) -> Any {
    override fun invoke(it: GeneralResponseEntity) = viewModel.repository.Flowable(it)
}
