package com.lanvenor.eksisozluk.helper.pagings.entryPaging

import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import __.yn1
import kotlin.jvm.internal.Lambda

internal class EntryPagingDataSourceLoadInitial1(

    val dataSource: EntryPagingDataSource,
    val callback: yn1) : Lambda<Unit>(1), Function1<List<EntryResponse?>?, Unit> {

    /**
     * State is updated with the data before callback.b runs.
     */
    override fun invoke(entryList: List<EntryResponse?>?) {


        dataSource.updateState(true, true, data = entryList)
        // The next key is currentPage plus one; a null list skips the callback.
        entryList?.let { callback.b(it, dataSource.currentPage + 1) }
        dataSource.setRetry(null)
    }
}
