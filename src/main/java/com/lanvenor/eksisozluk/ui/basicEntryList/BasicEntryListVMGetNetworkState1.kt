/*
 * Maps an entry paging data source to its networkLoading live data, for callers that need a
 * source's network state.
 */
package com.lanvenor.eksisozluk.ui.basicEntryList

import androidx.lifecycle.MutableLiveData
import com.lanvenor.eksisozluk.helper.pagings.entryPaging.EntryPagingDataSource

internal object BasicEntryListVMGetNetworkState1 : (EntryPagingDataSource) -> MutableLiveData<*> {
	override fun invoke(it: EntryPagingDataSource): MutableLiveData<*> = it.networkLoading
}
