/*
 * Casts the value to the domain entries response and returns what the data source's entriesMapper
 * Flowable method yields for it; another type throws ClassCastException.
 */
package com.lanvenor.eksisozluk.helper.pagings.entryPaging

import com.lanvenor.domain.entities.eksiEntries.EksiEntriesResponseEntity
import kotlin.jvm.internal.Lambda

internal class EntryPagingDataSourceDetectActionType8(

    val dataSource: EntryPagingDataSource) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any {

        val b = dataSource.entriesMapper.Flowable(p0 as EksiEntriesResponseEntity)
        return b
    }
}
