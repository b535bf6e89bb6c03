/*
 * Passes the result of the check made before a normal registration through the view model's
 * general response mapper.
 */
package com.lanvenor.eksisozluk.ui.signIn.register

import __.RegisterVM
import kotlin.jvm.functions.Function1 as UnaryFunction
import com.lanvenor.domain.entities.general.GeneralResponseEntity
import kotlin.jvm.internal.Lambda

internal class RegisterVMControlBeforeRegister1(
    val viewModel: RegisterVM
) : Lambda<Any?>(1), UnaryFunction<GeneralResponseEntity, Any?> {

    override fun invoke(t: GeneralResponseEntity): Any? {
        // The entity goes to the mapper unchanged, and the result is returned as Any?.
        return viewModel.generalResponseMapper.Flowable(t)
    }
}
