/*
 * Passes a raw list of MessageJsonBodyItemEntity to messageListMapper.Flowable and returns its
 * result; the list cast does not check element types.
 */
package com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter

internal class ControlNewMessageMapper(private val vm: MessagesNormalAdapterVm) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val list = p1 as List<com.lanvenor.domain.entities.message.MessageJsonBodyItemEntity>
        return vm.messageListMapper.Flowable(list)
    }
}
