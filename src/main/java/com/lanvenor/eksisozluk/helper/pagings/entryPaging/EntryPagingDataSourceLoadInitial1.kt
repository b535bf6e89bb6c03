/*
 * Success handler for the first page. It hands a non-null list to the callback with no previous
 * key and currentPage + 1 as the next key, so currentPage 1 gives next key 2. It then clears any
 * retry, and a null list never reaches the callback.
 */
package com.lanvenor.eksisozluk.helper.pagings.entryPaging

import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import kotlin.jvm.internal.Lambda

internal class EntryPagingDataSourceLoadInitial1(

    val dataSource: EntryPagingDataSource,
    val callback: LoadInitialCallback<Int, Any?>) : Lambda<Unit>(1), Function1<List<EntryResponse?>?, Unit> {

    /**
     * State is updated with the data before callback.onResult runs.
     */
    override fun invoke(entryList: List<EntryResponse?>?) {


        dataSource.updateState(true, true, data = entryList)
        entryList?.let { callback.onResult(it, null, dataSource.currentPage + 1) }
        dataSource.setRetry(null)
    }
}
