/*
 * Casts the value to the domain buddy-entries response and returns what the data source's
 * buddyEntriesMapper Flowable method produces for it; another type throws ClassCastException.
 */
package com.lanvenor.eksisozluk.helper.pagings.entryPaging

import com.lanvenor.domain.entities.buddyEntries.EksiBuddyEntriesResponseEntity
import kotlin.jvm.internal.Lambda

internal class EntryPagingDataSourceDetectActionType6(

    val dataSource: EntryPagingDataSource) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any {
        return dataSource.buddyEntriesMapper.Flowable(p0 as EksiBuddyEntriesResponseEntity)
    }
}
