/*
 * Maps a trash entry paging source to its totalPageLiveData, so that value can be observed through
 * a function reference.
 */
package com.lanvenor.eksisozluk.ui.trashEntry

import androidx.lifecycle.MutableLiveData
import com.lanvenor.eksisozluk.helper.pagings.trashEntryPaging.TrashEntryPaging

private object TrashEntryVMGetTotalPageIndexLiveData : (TrashEntryPaging) -> MutableLiveData<*> {
    override fun invoke(it: TrashEntryPaging) = it.totalPageLiveData
}
