/*
 * Casts the incoming value to the domain buddy-entries response and passes it to the data source's
 * buddyEntriesMapper, returning what its Flowable method yields; any other type throws
 * ClassCastException.
 */
package com.lanvenor.eksisozluk.helper.pagings.entryPaging

import com.lanvenor.domain.entities.buddyEntries.EksiBuddyEntriesResponseEntity
import kotlin.jvm.internal.Lambda

internal class EntryPagingDataSourceDetectActionType1(

    val dataSource: EntryPagingDataSource) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any {
        return dataSource.buddyEntriesMapper.Flowable(p0 as EksiBuddyEntriesResponseEntity)
    }
}
