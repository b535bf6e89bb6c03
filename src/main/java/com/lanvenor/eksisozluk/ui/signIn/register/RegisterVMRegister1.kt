/*
 * Maps the response to the register request for the register subscriber, using the view model's
 * generalInfoHolder.
 */
package com.lanvenor.eksisozluk.ui.signIn.register

import __.RegisterVM
import kotlin.jvm.functions.Function1 as UnaryFunction
import com.lanvenor.domain.entities.general.GeneralResponseEntity
import kotlin.jvm.internal.Lambda

internal class RegisterVMRegister1(
    val viewModel: RegisterVM
) : Lambda<Any?>(1), UnaryFunction<GeneralResponseEntity, Any?> {
    override fun invoke(entity: GeneralResponseEntity): Any? {
        // The entity is handed to generalInfoHolder's Flowable method unchanged.
        return viewModel.generalInfoHolder.Flowable(entity)
    }
}
