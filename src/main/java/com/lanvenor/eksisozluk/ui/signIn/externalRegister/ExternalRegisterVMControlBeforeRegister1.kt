/*
 * Passes the result of the check made before an external registration through the view model's
 * general response mapper and returns what that mapper produces.
 */
package com.lanvenor.eksisozluk.ui.signIn.externalRegister

import __.ExternalRegisterVM
import kotlin.jvm.functions.Function1 as UnaryFunction
import com.lanvenor.domain.entities.general.GeneralResponseEntity
import kotlin.jvm.internal.Lambda

internal class ExternalRegisterVMControlBeforeRegister1(val viewModel: ExternalRegisterVM) :
    Lambda<Any?>(1), UnaryFunction<GeneralResponseEntity, Any?> {

    override fun invoke(entity: GeneralResponseEntity): Any? {
        // The entity goes to the mapper's Flowable method unchanged, and its return value is given
        // back as Any?.
        return viewModel.generalResponseMapper.Flowable(entity)
    }

}
