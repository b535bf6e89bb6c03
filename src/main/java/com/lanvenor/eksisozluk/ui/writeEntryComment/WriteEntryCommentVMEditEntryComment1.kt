/*
 * Passes each GeneralResponseEntity to viewModel.repository.Flowable and returns that result,
 * widened to Any for the caller.
 */
package com.lanvenor.eksisozluk.ui.writeEntryComment

import com.lanvenor.domain.entities.general.GeneralResponseEntity

class WriteEntryCommentVMEditEntryComment1(val viewModel: WriteEntryCommentVM) :
    (GeneralResponseEntity) -> Any {
    override fun invoke(it: GeneralResponseEntity) = viewModel.repository.Flowable(it)
}
