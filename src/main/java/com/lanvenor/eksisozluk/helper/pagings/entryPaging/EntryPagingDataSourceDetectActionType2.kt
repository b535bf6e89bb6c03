package com.lanvenor.eksisozluk.helper.pagings.entryPaging

import com.lanvenor.eksisozluk.entities.buddyEntries.EksiBuddyEntriesResponse
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import io.reactivex.Flowable
import kotlin.jvm.internal.Lambda

internal class EntryPagingDataSourceDetectActionType2(

    val dataSource: EntryPagingDataSource,
    val page: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any {
        val p = p0 as EksiBuddyEntriesResponse
        // Here the last page is flagged when the total page count equals the current page.
        if (p.pageCount != null) {
            if (p.pageCount == page) {
                dataSource.isLastPage = true
            }
        }
        val entryList = p.entryResponseEntity

        // null when the page holds no entry that was not loaded before
        val newList: List<EntryResponse>? = run {
            if (entryList.isNullOrEmpty()) {
                return@run emptyList()
            }

            val filteredList = mutableListOf<EntryResponse>()
            // numberOfPage holds the map size before this page, not a page count.
            val numberOfPage = dataSource.entryIdMap.size

            entryList.forEach { buddyEntriesResponse ->
                // an entry without data drops the whole page
                val item = buddyEntriesResponse.entryResponseData ?: return@run emptyList()

                // Ids already in the map are dropped, including a repeat within this same page.
                if (dataSource.entryIdMap[item.id] == null) {
                    filteredList.add(item)
                } else {
                    item.id
                }
                // Every id is recorded, so a later page cannot show it again.
                dataSource.entryIdMap[item.id] = item
            }

            // Example: map has 20 ids, page brings 10 known ones, size stays 20, so null.
            if (numberOfPage == dataSource.entryIdMap.size) null else filteredList
        }

        // A page of only known ids fetches the next page number.
        return if (newList == null) dataSource.fetchEntries(page + 1) else Flowable.just(newList)
    }
}
