/*
 * Forwards each GeneralResponseEntity to viewModel.repository.Flowable and returns its result
 * unchanged, with the static type widened to Any.
 */
package com.lanvenor.eksisozluk.ui.writeEntryComment

import com.lanvenor.domain.entities.general.GeneralResponseEntity

class WriteEntryCommentVMSaveUserBiography1(val viewModel: WriteEntryCommentVM) :
    (GeneralResponseEntity) -> Any {
    override fun invoke(it: GeneralResponseEntity) = viewModel.repository.Flowable(it)
}
