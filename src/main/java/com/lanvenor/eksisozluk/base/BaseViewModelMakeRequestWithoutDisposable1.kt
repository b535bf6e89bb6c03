package com.lanvenor.eksisozluk.base

import com.lanvenor.eksisozluk.entities.ViewState
import io.reactivex.disposables.Disposable

// Emits a loading state when the request is subscribed
internal class BaseViewModelMakeRequestWithoutDisposable1(
    private val stateCallback: (ViewState<Any?>) -> Unit
) : (Disposable) -> Unit {
    override fun invoke(n: Disposable): Unit {
        // The argument is ignored, so every call emits a fresh loading state.
        stateCallback(ViewState.loading())
        return Unit
    }
}
