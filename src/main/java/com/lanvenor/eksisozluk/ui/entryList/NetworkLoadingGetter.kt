/*
 * Extracts the networkLoading LiveData from an EntryPagingDataSource as a reusable stateless
 * function, and a null value is passed on unchanged.
 */
package com.lanvenor.eksisozluk.ui.entryList

import androidx.lifecycle.LiveData
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import com.lanvenor.eksisozluk.helper.pagings.entryPaging.EntryPagingDataSource

internal object NetworkLoadingGetter : Function1<EntryPagingDataSource, LiveData<ViewState<List<EntryResponse>?>>?> {
    override fun invoke(p1: EntryPagingDataSource): LiveData<ViewState<List<EntryResponse>?>>? = p1.networkLoading
}
