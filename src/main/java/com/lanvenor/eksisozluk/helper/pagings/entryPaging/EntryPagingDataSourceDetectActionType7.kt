/*
 * Builds the entry list for a buddy-entries response page, flagging isLastPage when page equals
 * pageCount and keeping each item's entryResponseData. On page 1 of a path containing "/entries"
 * the first slot is kept for a pinned entry. An empty page is returned empty at once, a first
 * entry already marked isPinnedOnProfile gets pinned set, and otherwise a blank EntryResponse goes
 * first.
 */
package com.lanvenor.eksisozluk.helper.pagings.entryPaging

import com.lanvenor.eksisozluk.entities.buddyEntries.EksiBuddyEntriesResponse
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import io.reactivex.Flowable
import kotlin.jvm.internal.Lambda

internal class EntryPagingDataSourceDetectActionType7(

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

        if (dataSource.params.path.contains("/entries") && page == 1) {
            val hasThereAny = p.entryResponseEntity?.isNotEmpty()
            if (hasThereAny != true) {
                return Flowable.just(entryList)
            }

            val firstEntry = p.entryResponseEntity?.getOrNull(0)?.entryResponseData
            if (firstEntry != null && firstEntry.isPinnedOnProfile == true) {
                firstEntry.pinned = true
            } else {
                // empty entry in place of a pinned one
                entryList.add(EntryResponse())
            }
        }

        // Example on that first page: entries [5, 6] with 5 not pinned give [blank, 5, 6]; with 5
        // pinned they stay [5, 6].
        p.entryResponseEntity?.map {
            it.entryResponseData?.let { it1 ->
                entryList.add(it1)
            }
        }
        return Flowable.just(entryList)
    }
}
