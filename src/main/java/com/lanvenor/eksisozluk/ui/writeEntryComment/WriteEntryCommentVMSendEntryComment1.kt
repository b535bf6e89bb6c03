/*
 * Sends every GeneralResponseEntity it receives through viewModel.repository.Flowable and returns
 * that value, typed only as Any.
 */
package com.lanvenor.eksisozluk.ui.writeEntryComment

import com.lanvenor.domain.entities.general.GeneralResponseEntity

class WriteEntryCommentVMSendEntryComment1(val viewModel: WriteEntryCommentVM) :
    (GeneralResponseEntity) -> Any {
    override fun invoke(it: GeneralResponseEntity) = viewModel.repository.Flowable(it)
}
