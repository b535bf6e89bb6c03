/*
 * Maps the token response from a password login through the view model's token mapper, for the
 * login subscriber.
 */
package com.lanvenor.eksisozluk.ui.signIn.login

import __.LoginVM
import kotlin.jvm.functions.Function1 as UnaryFunction
import com.lanvenor.domain.entities.token.GetTokenResponseEntity
import kotlin.jvm.internal.Lambda

internal class LoginVMNewTypeLogin2(
    val viewModel: LoginVM
) : Lambda<Any?>(1), UnaryFunction<GetTokenResponseEntity, Any?> {
    override fun invoke(entity: GetTokenResponseEntity): Any? {
        // The entity is passed on unchanged, and the mapper's result is returned as is.
        return viewModel.tokenMapper.Flowable(entity)
    }
}
