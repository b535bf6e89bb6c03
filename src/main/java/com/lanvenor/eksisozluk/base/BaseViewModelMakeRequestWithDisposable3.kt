/*
 * Error callback for a request: formats the throwable's message, emits it through the state
 * callback as an error state, and then prints the stack trace.
 */
package com.lanvenor.eksisozluk.base

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.utils.ErrorMessageFormatter

/**
 * Emits an error state built from the throwable's message.
 */
internal class BaseViewModelMakeRequestWithDisposable3(
    private val stateCallback: (ViewState<*>) -> Unit,
    private val viewModel: BaseViewModel
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        val e = p1
        e.toString()
        // The message can be null for a throwable built without one, and the formatter receives it
        // as is.
        val error = ErrorMessageFormatter.format(e.message)
        stateCallback(ViewState.error(error))
        e.printStackTrace()
        e.toString()
    }
}
