package com.lanvenor.eksisozluk.helper.pagings.entryPaging

import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import __.ey1
import __.r4
import kotlin.jvm.internal.Lambda

internal class EntryPagingDataSourceLoadAfter1(

    val dataSource: EntryPagingDataSource,
    val callback: ey1,
    val pageRef: r4) : Lambda<Unit>(1), Function1<List<EntryResponse?>?, Unit> {

    /**
     * Retry is cleared and success reported before the page is delivered.
     */
    override fun invoke(list: List<EntryResponse?>?) {

        dataSource.setRetry(null)
        dataSource.updateState(true)
        // A null list reports success but neither advances currentPage nor calls back.
        list?.let {
            dataSource.currentPage++
            callback.z(list, (pageRef.a as Number).toInt() + 1)
        }
    }
}
