/*
 * Maps the token response from an external registration through the view model's token mapper, for
 * the subscriber that stores the login.
 */
package com.lanvenor.eksisozluk.ui.signIn.externalRegister

import __.ExternalRegisterVM
import kotlin.jvm.functions.Function1 as UnaryFunction
import com.lanvenor.domain.entities.token.GetTokenResponseEntity
import kotlin.jvm.internal.Lambda

internal class ExternalRegisterVMExternalRegister2(
    val viewModel: ExternalRegisterVM
) : Lambda<Any?>(1), UnaryFunction<GetTokenResponseEntity, Any?> {
    override fun invoke(entity: GetTokenResponseEntity): Any? {
        // The entity is handed over unchanged, and the mapper's result is returned as is.
        return viewModel.tokenMapper.Flowable(entity)
    }
}
