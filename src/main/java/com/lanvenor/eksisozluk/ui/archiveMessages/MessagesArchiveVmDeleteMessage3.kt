package com.lanvenor.eksisozluk.ui.archiveMessages

import com.lanvenor.eksisozluk.entities.ViewState
import common.MessagesArchiveVm

// Lambda class for lambda function in MessagesArchiveVm.deleteMessage()
internal class MessagesArchiveVmDeleteMessage3(
    private val viewModel: MessagesArchiveVm
) : Function1<Any?, Any?> {
    override fun invoke(viewState: Any?): Any? {
        // Casts to ViewState<*>?, so a null value is passed to k() as is.
        viewModel.viewState.k(viewState as ViewState<*>?)
        return Unit
    }
}
