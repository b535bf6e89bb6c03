/*
 * Signing step of external registration: from the server time it gets, it adds a signature to the
 * shared parameter map and sends the register request with that map.
 */
package com.lanvenor.eksisozluk.ui.signIn.externalRegister

import __.AuthKeys
import __.ClientAuth
import __.ExternalRegisterVM
import __.Hashing
import __.NumberText
import kotlin.jvm.functions.Function1 as UnaryFunction
import com.lanvenor.data.repository.register.RegisterService
import kotlin.jvm.internal.Lambda

internal class ExternalRegisterVMExternalRegister1(val viewModel: ExternalRegisterVM, val params: HashMap<String, Any?>) :
    Lambda<Any?>(1), UnaryFunction<Double, Any?> {
    /**
     * The time is cut to a whole number with toLong before it is turned into text, so any fraction
     * of the server time has no effect on the signature.
     */
    override fun invoke(anInt: Double): Any? {
        // request signature built from the client id and the server time
        params[AuthKeys.SIGNATURE] =
            Hashing.hash(ClientAuth.sign(params[AuthKeys.CLIENT_ID] as String?, NumberText.of(anInt.toLong()))) ?: ""
        // The map was changed in place, so the signature is also in the map the final subscriber
        // holds.
        return (viewModel.registerHolder.service as RegisterService).externalRegister(
            params
        )
    }
}
