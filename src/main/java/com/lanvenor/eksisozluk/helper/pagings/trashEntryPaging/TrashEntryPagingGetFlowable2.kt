/*
 * Handles each trash-entry page response in the source's Flowable chain. It marks the last page,
 * publishes the first response and the page count to the source's live data, and passes only the
 * entry list downstream.
 */
package com.lanvenor.eksisozluk.helper.pagings.trashEntryPaging

import com.lanvenor.eksisozluk.entities.trashEntry.TrashEntriesResponse
import common.Flowables

// Lambda class for lambda function in TrashEntryPagingDataSource.getFlowable()
internal class TrashEntryPagingGetFlowable2(
    private val pageCountTarget: Int,
    private val dataSource: TrashEntryPagingDataSource
) : Function1<Any?, Any?> {
    override fun invoke(response: Any?): Any? {
        val entries = response as TrashEntriesResponse
        entries.pageCount?.let {
            // Example: with pageCountTarget 5, a response whose pageCount is 5 sets isLastPage. A
            // null pageCount skips this check.
            if (pageCountTarget == it) {
                dataSource.isLastPage = true
            }
        }
        // Only the first response is posted, since later responses find a value already set.
        if (dataSource.responseLiveData.getValue() == null) {
            dataSource.responseLiveData.postValue(entries)
        }
        if (entries.pageCount != null) {
            dataSource.pageCountLiveData.postValue(entries.pageCount)
        }
        return Flowables.just(entries.entryResponseData)
    }
}
