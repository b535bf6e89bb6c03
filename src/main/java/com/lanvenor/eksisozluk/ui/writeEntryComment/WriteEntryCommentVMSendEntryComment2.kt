/*
 * Stores each ViewState it receives in viewModel.entryCommentState via setValue, the field the
 * edit-comment handler also writes.
 */
package com.lanvenor.eksisozluk.ui.writeEntryComment

import com.lanvenor.eksisozluk.entities.ViewState

class WriteEntryCommentVMSendEntryComment2(val viewModel: WriteEntryCommentVM) :
    (ViewState<*>) -> Unit {
    override fun invoke(it: ViewState<*>) = viewModel.entryCommentState.setValue(it)
}
