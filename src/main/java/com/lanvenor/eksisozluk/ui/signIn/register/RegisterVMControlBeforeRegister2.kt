/*
 * Runs once the check before a normal registration has answered. On success it builds the register
 * parameters from the constructor fields and subscribes to the register request mapped by
 * RegisterVMRegister1. On failure it republishes the check response.
 */
package com.lanvenor.eksisozluk.ui.signIn.register

import __.ApiKeys
import __.FunctionAdapter
import __.RegisterVM
import kotlin.jvm.functions.Function1 as UnaryFunction
import __.UnitResult
import com.lanvenor.data.repository.register.RegisterService
import com.lanvenor.eksisozluk.entities.general.GeneralResponse
import kotlin.jvm.internal.Lambda

internal class RegisterVMControlBeforeRegister2(
    val viewModel: RegisterVM,
    val nick: String?,
    val email: String?,
    val password: String?,
    val passwordConfirm: String?,
    val genderCode: Int
) : Lambda<Any?>(1), UnaryFunction<GeneralResponse, UnitResult> {

    override fun invoke(response: GeneralResponse): UnitResult {
        // Only a successful check sends the register request.
        if (response.success) {
            val params: HashMap<String, Any?> = HashMap()
            params[ApiKeys.NICK] = nick
            params[ApiKeys.EMAIL] = email
            params[ApiKeys.PASSWORD] = password
            params[ApiKeys.REGISTER_PASSWORD_CONFIRM] = passwordConfirm
            // The code becomes a one-letter value: 0 gives "f", 1 gives "m", 2 gives "?", and any
            // other code, for example 5, gives "x".
            params[ApiKeys.GENDER] = when (genderCode) {
                0 -> "f"
                1 -> "m"
                2 -> "?"
                else -> "x"
            }

            val register =
                (viewModel.registerHolder.service as RegisterService).register(params)
            val responseMapping = RegisterVMRegister1(viewModel)
            // The register response is mapped before the subscriber sees it.
            val registerSingle = register.flatMap(FunctionAdapter(13, responseMapping))
            viewModel.subscribeTo(
                registerSingle,
                RegisterVMRegister2(viewModel)
            )
        } else {
            // A failed check is published as a response, not as a state.
            viewModel.responseLiveData.publish(response)
        }
        return UnitResult.INSTANCE
    }
}
