/*
 * Reads networkLoading from a message list paging source; the archive view model uses it when it
 * gets its network state.
 */
package com.lanvenor.eksisozluk.ui.archiveMessages

import com.lanvenor.eksisozluk.helper.pagings.messageListPaging.MessageListPagingDataSource

// Property reference to MessageListPagingDataSource.networkLoading used in MessagesArchiveVm.getNetworkState()
internal object MessagesArchiveVmGetNetworkState1 {
    fun get(dataSource: MessageListPagingDataSource): Any? =
        dataSource.networkLoading
}
