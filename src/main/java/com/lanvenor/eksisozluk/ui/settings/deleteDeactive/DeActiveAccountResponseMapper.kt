/*
 * Converts a GeneralResponseEntity to a nullable GeneralResponse by calling Flowable on the view
 * model's deActiveAccountMapper, which it reads again on every call.
 */
package com.lanvenor.eksisozluk.ui.settings.deleteDeactive

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.eksisozluk.entities.general.GeneralResponse

private class DeActiveAccountResponseMapper(private val vm: DeactiveDeleteAccountVM) : (GeneralResponseEntity) -> GeneralResponse? {
    override fun invoke(p1: GeneralResponseEntity): GeneralResponse? = vm.deActiveAccountMapper.Flowable(p1)
}
