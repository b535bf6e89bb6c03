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
        // A null pageCount leaves isLastPage untouched; it becomes true only when pageCount equals
        // pageCountTarget.
        entries.pageCount?.let {
            if (pageCountTarget == it) {
                dataSource.isLastPage = true
            }
        }
        // Only the first response is stored; later pages leave responseLiveData alone while d() is
        // non-null.
        if (dataSource.responseLiveData.d() == null) {
            dataSource.responseLiveData.i(entries)
        }
        if (entries.pageCount != null) {
            dataSource.pageCountLiveData.i(entries.pageCount)
        }
        return Flowables.just(entries.entryResponseData)
    }
}
