/*
 * Error callback for a request that has no loading state: formats the throwable's message into an
 * error state for the callback, then prints the stack trace.
 */
package com.lanvenor.eksisozluk.base

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.utils.ErrorMessageFormatter

/**
 * Emits an error state built from the throwable's message.
 */
internal class BaseViewModelMakeRequestWithoutLoadingState2(
    private val stateCallback: (ViewState<*>) -> Unit,
    private val viewModel: BaseViewModel
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // The message may be null, and it is passed on unchanged.
        val error = ErrorMessageFormatter.format(p1.message)
        stateCallback(ViewState.error(error))
        p1.printStackTrace()
        p1.toString()
    }
}
