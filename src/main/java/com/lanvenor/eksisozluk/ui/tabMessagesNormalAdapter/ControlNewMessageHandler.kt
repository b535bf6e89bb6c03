/*
 * Casts the mapped thread rows and passes them to applyMessages with the refresh flag always true.
 */
package com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter

internal class ControlNewMessageHandler(private val vm: MessagesNormalAdapterVm) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val data = p1 as List<MessageThreadsRV>
        MessagesNormalAdapterVm.applyMessages(vm, data, true)
        return Unit
    }
}
