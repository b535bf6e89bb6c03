package com.lanvenor.eksisozluk.base

import com.lanvenor.eksisozluk.entities.ViewState
import `__`.n82

// Emits a loading state when the request is subscribed
internal class BaseViewModelMakeRequest1(
    private val stateCallback: (ViewState) -> Unit
) : (n82) -> Unit {
    override fun invoke(n: n82): Unit {
        // The n82 argument is ignored, so every call emits a fresh loading state.
        stateCallback(ViewState.loading())
        return Unit
    }
}
