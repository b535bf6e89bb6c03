/*
 * Stores each ViewState it receives in viewModel.removeBiographyState via setValue, so every state
 * reaches that field in turn.
 */
package com.lanvenor.eksisozluk.ui.writeEntryComment

import com.lanvenor.eksisozluk.entities.ViewState

class WriteEntryCommentVMRemoveUserBiography2(val viewModel: WriteEntryCommentVM) :
    (ViewState<*>) -> Unit {
    override fun invoke(it: ViewState<*>) = viewModel.removeBiographyState.setValue(it)
}
