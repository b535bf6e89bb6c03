/*
 * Sets endReached on the message source when a page is shorter than the page size, then maps the
 * list through the data source's mapper.
 */
package com.lanvenor.eksisozluk.helper.pagings.messageListPaging

internal class MessageListPagingDataSourceMakeFlowableFromUseCase1(
    private val dataSource: MessageListPagingDataSource
) : (List<Any?>) -> Any {
    override fun invoke(topicEntityResponse: List<Any?>): Any {
        // With page size 20, a list of 12 ends paging; a list of exactly 20 does not.
        if ((topicEntityResponse as List<*>).size < dataSource.pageSize) {
            dataSource.endReached = true
        }
        return dataSource.mapper.Flowable(topicEntityResponse)
    }
}
