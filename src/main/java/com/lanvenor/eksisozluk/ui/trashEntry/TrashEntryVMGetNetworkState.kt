/*
 * Maps a trash entry paging source to its networkLoading LiveData, so its loading view states can
 * be observed through a function reference.
 */
package com.lanvenor.eksisozluk.ui.trashEntry

import androidx.lifecycle.MutableLiveData
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.helper.pagings.trashEntryPaging.TrashEntryPaging

private object TrashEntryVMGetNetworkState : (TrashEntryPaging) -> MutableLiveData<ViewState<*>> {
    override fun invoke(it: TrashEntryPaging) = it.networkLoading
}
