package com.lanvenor.eksisozluk.base

import com.lanvenor.eksisozluk.entities.ViewState

/**
 * Wraps the result in a success state.
 */
internal class BaseViewModelMakeRequestWithoutLoadingState1(
    private val stateCallback: (ViewState<Any?>) -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null result is wrapped as success too, not treated as an error.
        stateCallback(ViewState.success(p1))
    }
}
