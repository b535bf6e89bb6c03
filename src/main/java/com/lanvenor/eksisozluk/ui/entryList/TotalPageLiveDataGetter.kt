/*
 * Reads the mutable totalPageLiveData of an EntryPagingDataSource, so callers can observe or set
 * the page count; a null value passes through.
 */
package com.lanvenor.eksisozluk.ui.entryList

import androidx.lifecycle.MutableLiveData
import com.lanvenor.eksisozluk.helper.pagings.entryPaging.EntryPagingDataSource

internal object TotalPageLiveDataGetter : Function1<EntryPagingDataSource, MutableLiveData<Int>?> {
    override fun invoke(p1: EntryPagingDataSource): MutableLiveData<Int>? = p1.totalPageLiveData
}
