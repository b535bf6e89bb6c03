/*
 * Hands every GeneralResponseEntity it is given to viewModel.repository.Flowable and returns
 * whatever comes back, typed as Any.
 */
package com.lanvenor.eksisozluk.ui.writeEntryComment

import com.lanvenor.domain.entities.general.GeneralResponseEntity

class WriteEntryCommentVMRemoveUserBiography1(val viewModel: WriteEntryCommentVM) :
    (GeneralResponseEntity) -> Any {
    override fun invoke(it: GeneralResponseEntity) = viewModel.repository.Flowable(it)
}
