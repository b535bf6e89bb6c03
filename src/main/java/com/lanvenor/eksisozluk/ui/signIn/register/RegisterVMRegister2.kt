/*
 * Subscriber for register states: before publishing to stateLiveData2, it turns a successful
 * network result into a success or error state depending on the server's success flag.
 */
package com.lanvenor.eksisozluk.ui.signIn.register

import __.RegisterVM
import kotlin.jvm.functions.Function1 as UnaryFunction
import __.UnitResult
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.general.GeneralResponse
import com.lanvenor.eksisozluk.helper.enums.ViewStatus
import kotlin.jvm.internal.Lambda

internal class RegisterVMRegister2(
    val viewModel: RegisterVM
) : Lambda<Any?>(1), UnaryFunction<ViewState<*>, UnitResult> {

    override fun invoke(state: ViewState<*>): UnitResult {

        // Loading states and any status other than SUCCESS are published unchanged.
        viewModel.stateLiveData2.publish(
            if (state.status === ViewStatus.LOADING) {
                (state)
            } else if (state.status === ViewStatus.SUCCESS) {
                // A SUCCESS status means only that the request completed, so the body's own flag
                // decides the outcome.
                val response = state.data as GeneralResponse?

                if (response?.success == true) {
                    ViewState.success(response)
                } else {
                    // A null response, or one with success false, becomes an error state that uses
                    // the response message, or an empty string if there is no message.
                    ViewState.error(response?.message ?: "")
                }

            } else {
                (state)
            }
        )

        return UnitResult.INSTANCE
    }
}
