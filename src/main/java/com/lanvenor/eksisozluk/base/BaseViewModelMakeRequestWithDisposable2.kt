package com.lanvenor.eksisozluk.base

import com.lanvenor.eksisozluk.entities.ViewState

/**
 * Wraps the result in a success state.
 */
internal class BaseViewModelMakeRequestWithDisposable2(
    private val stateCallback: (ViewState<Any?>) -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The result is wrapped as is, so a null result still yields success.
        stateCallback(ViewState.success(p1))
    }
}
