/*
 * Casts the delete-message result to a nullable GeneralResponseEntity and passes it to the view
 * model's mapper for the Flowable chain.
 */
package com.lanvenor.eksisozluk.ui.archiveMessages

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import common.MessagesArchiveVm

// Lambda class for lambda function in MessagesArchiveVm.deleteMessage()
internal class MessagesArchiveVmDeleteMessage2(
    private val viewModel: MessagesArchiveVm
) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? =
        viewModel.mapper.Flowable(result as GeneralResponseEntity?)
}
