/*
 * Translates a general response into view status updates on an optional LiveData: LOADING, then
 * SUCCESS when success is true, else ERROR.
 */
package com.lanvenor.eksisozluk.base

import androidx.lifecycle.MutableLiveData

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.eksisozluk.helper.enums.ViewStatus

class FollowUserCallback(private val liveData: MutableLiveData<ViewStatus>?) : (GeneralResponseEntity) -> Unit {
    override fun invoke(response: GeneralResponseEntity) {
        response.toString()
        // A null LiveData makes every update a no-op; setValue must be called on the main thread.
        liveData?.setValue(ViewStatus.LOADING)
        if (response.success) liveData?.setValue(ViewStatus.SUCCESS)
        else liveData?.setValue(ViewStatus.ERROR)
    }
}
