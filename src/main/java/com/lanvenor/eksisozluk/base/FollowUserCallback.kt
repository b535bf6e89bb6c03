package com.lanvenor.eksisozluk.base

import `__`.j52

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.eksisozluk.helper.enums.ViewStatus

class FollowUserCallback(private val liveData: j52<ViewStatus>?) : (GeneralResponseEntity) -> Unit {
    override fun invoke(response: GeneralResponseEntity) {
        response.toString()
        // LOADING is posted first, then SUCCESS or ERROR; a null liveData skips all.
        liveData?.k(ViewStatus.LOADING)
        if (response.success) liveData?.k(ViewStatus.SUCCESS)
        else liveData?.k(ViewStatus.ERROR)
    }
}
