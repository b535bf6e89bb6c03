/*
 * Handles one page of a regular entries response. It sets the data source's isLastPage when page
 * equals pageCount and posts pageCount when present. It then emits the entry list as a single-item
 * Flowable.
 */
package com.lanvenor.eksisozluk.helper.pagings.entryPaging

import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse
import io.reactivex.Flowable
import kotlin.jvm.internal.Lambda

internal class EntryPagingDataSourceDetectActionType11(

    val page: Int,
    val dataSource: EntryPagingDataSource) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any {
        val p = p0 as EksiEntriesResponse

        if (p.pageCount != null) {
            if (page == p.pageCount) dataSource.isLastPage = true
        }

        // Only a response arriving while responseLiveData holds no value is published.
        if (dataSource.responseLiveData.getValue() == null) dataSource.responseLiveData.postValue(p)
        if (p.pageCount != null) dataSource.pageCountLiveData.postValue(p.pageCount!!)
        return Flowable.just(p.entryResponseEntities)
    }
}
