/*
 * Stores each ViewState it receives in viewModel.entryCommentState via setValue, the same field
 * the send-comment handler writes.
 */
package com.lanvenor.eksisozluk.ui.writeEntryComment

import com.lanvenor.eksisozluk.entities.ViewState

class WriteEntryCommentVMEditEntryComment2(val viewModel: WriteEntryCommentVM) :
    (ViewState<*>) -> Unit {
    override fun invoke(it: ViewState<*>) = viewModel.entryCommentState.setValue(it)
}
