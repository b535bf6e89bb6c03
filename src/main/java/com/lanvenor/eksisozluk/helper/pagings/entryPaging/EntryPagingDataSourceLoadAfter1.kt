/*
 * Success handler for a later page. It clears any pending retry and reports a loaded state. For a
 * non-null list it advances currentPage and passes the list on with the next key one past the
 * requested key, so key 3 yields key 4.
 */
package com.lanvenor.eksisozluk.helper.pagings.entryPaging

import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadParams
import kotlin.jvm.internal.Lambda

internal class EntryPagingDataSourceLoadAfter1(

    val dataSource: EntryPagingDataSource,
    val callback: LoadCallback<Int, Any?>,
    val pageRef: LoadParams<Int>) : Lambda<Unit>(1), Function1<List<EntryResponse?>?, Unit> {

    override fun invoke(list: List<EntryResponse?>?) {

        dataSource.setRetry(null)
        dataSource.updateState(true)
        // A null list updates the state but never calls the callback.
        list?.let {
            dataSource.currentPage++
            callback.onResult(list, (pageRef.key as Number).toInt() + 1)
        }
    }
}
