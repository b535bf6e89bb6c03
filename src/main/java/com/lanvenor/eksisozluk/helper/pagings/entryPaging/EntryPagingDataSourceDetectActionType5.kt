/*
 * Turns a buddy-entries response page into a Flowable of its entries. It flags isLastPage when
 * page equals pageCount, then keeps each item's entryResponseData and drops items that have none.
 * For example, three items where the second lacks data give a two-entry list, and a null item list
 * gives an empty one.
 */
package com.lanvenor.eksisozluk.helper.pagings.entryPaging

import com.lanvenor.eksisozluk.entities.buddyEntries.EksiBuddyEntriesResponse
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import io.reactivex.Flowable
import kotlin.jvm.internal.Lambda

internal class EntryPagingDataSourceDetectActionType5(

    val page: Int,
    val dataSource: EntryPagingDataSource) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any {

        val p = p0 as EksiBuddyEntriesResponse

        if (p.pageCount != null) {

            if (page == p.pageCount) {
                dataSource.isLastPage = true
            }
        }

        val entryList = mutableListOf<EntryResponse>()
        p.entryResponseEntity?.map {
            it.entryResponseData?.let { it1 ->
                entryList.add(it1)
            }
        }

        return Flowable.just(entryList)
    }
}
