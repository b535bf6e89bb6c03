package com.lanvenor.eksisozluk.base

import `__`.j52

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.eksisozluk.helper.enums.ViewStatus

class BlockUserTitleSecondaryCallback(private val liveData: j52<ViewStatus>?) : (GeneralResponseEntity) -> Unit {
    override fun invoke(response: GeneralResponseEntity) {
        response.toString()
        // LOADING is posted first, then SUCCESS or ERROR by response.success; a null liveData
        // skips all.
        liveData?.setValue(ViewStatus.LOADING)
        if (response.success) liveData?.setValue(ViewStatus.SUCCESS)
        else liveData?.setValue(ViewStatus.ERROR)
    }
}
