/*
 * Converts a GeneralResponseEntity into a nullable GeneralResponse by calling Flowable on the
 * SignInViewModel's canRegisterNickMapper, which it reads on every call.
 */
package com.lanvenor.eksisozluk.ui.signIn.base

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.eksisozluk.entities.general.GeneralResponse

private class CanRegisterNickResponseMapper(private val vm: SignInViewModel) : (GeneralResponseEntity) -> GeneralResponse? {
    override fun invoke(p1: GeneralResponseEntity): GeneralResponse? = vm.canRegisterNickMapper.Flowable(p1)
}
