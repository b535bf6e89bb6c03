/*
 * Casts the mark-read response to GeneralResponseEntity, ignores its content and reloads the list
 * through reloadMessages.
 */
package com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter

import com.lanvenor.domain.entities.general.GeneralResponseEntity

internal class InitMessageListAfterMarkReadHandler(private val vm: MessagesNormalAdapterVm) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        p1 as GeneralResponseEntity
        vm.reloadMessages()
        return Unit
    }
}
