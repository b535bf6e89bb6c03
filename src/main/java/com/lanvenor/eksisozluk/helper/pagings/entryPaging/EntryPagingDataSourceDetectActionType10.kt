/*
 * Puts a profile's pinned entry at the top of the first page. When page is 1 and the response
 * carries a pinned entry with a nonzero id, that entry is flagged isPinnedOnProfile and placed
 * ahead of the regular entries, replacing the response's list. For example, pinned id 7 with
 * entries [3, 4] becomes [7, 3, 4], and a null entry list yields just [7]. The same response
 * object is returned.
 */
package com.lanvenor.eksisozluk.helper.pagings.entryPaging

import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import kotlin.jvm.internal.Lambda

internal class EntryPagingDataSourceDetectActionType10(

    val page: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any {
        val response = p0 as EksiEntriesResponse

        if (page == 1) {
            if (response.pinnedEntryResponseData != null) {
                if (response.pinnedEntryResponseData!!.id != 0L) {
                    val newList = mutableListOf<EntryResponse>()
                    response.pinnedEntryResponseData!!.isPinnedOnProfile = true
                    newList.add(response.pinnedEntryResponseData!!)
                    response.entryResponseEntities?.forEach { item ->
                        newList.add(item)
                    }
                    response.entryResponseEntities = newList
                }
            }
        }
        return response
    }
}
