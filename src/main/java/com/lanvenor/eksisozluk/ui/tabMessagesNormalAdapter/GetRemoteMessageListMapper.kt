/*
 * Records paging progress from the size of a fetched page, then maps its raw items through
 * messageListMapper.
 */
package com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter

internal class GetRemoteMessageListMapper(private val vm: MessagesNormalAdapterVm) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val raw = p1 as List<com.lanvenor.domain.entities.message.MessageJsonBodyItemEntity>
        // For example, pageSize 20 with 7 items is a short page, so currentPage becomes -1.
        if (raw.size < vm.pageSize) {
            vm.currentPage = -1
            vm.requestedPage++
        } else {
            vm.requestedPage = vm.currentPage
        }
        return vm.messageListMapper.Flowable(raw)
    }
}
