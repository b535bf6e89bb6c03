package com.lanvenor.eksisozluk.base

/**
 * Runs the optional error action, then hands the throwable to the view model's error handling.
 */
internal class BaseViewModelMakeRequestWithNoDisposableWithErrorAction2(
    private val errorAction: (() -> Unit)?,
    private val viewModel: BaseViewModel
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        // The optional error action always runs first, before the view model handles the
        // throwable.
        errorAction?.invoke()
        viewModel.handleError(t)
    }
}
