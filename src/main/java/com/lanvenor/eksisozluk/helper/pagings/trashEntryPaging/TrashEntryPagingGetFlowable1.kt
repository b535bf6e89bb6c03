/*
 * Adapts a raw trash-entry response for the paging source's Flowable chain by casting it and
 * handing it to the source's mapper.
 */
package com.lanvenor.eksisozluk.helper.pagings.trashEntryPaging

import com.lanvenor.domain.entities.trashEntry.TrashEntriesResponseEntity

// Lambda class for lambda function in TrashEntryPagingDataSource.getFlowable()
internal class TrashEntryPagingGetFlowable1(
    private val dataSource: TrashEntryPagingDataSource
) : Function1<Any?, Any?> {
    /**
     * A null response stays null through the nullable cast.
     */
    override fun invoke(response: Any?): Any? =
        dataSource.mapper.Flowable(response as TrashEntriesResponseEntity?)
}
