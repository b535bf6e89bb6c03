package com.lanvenor.eksisozluk.base

/**
 * Hands the throwable to the view model's error handling.
 */
internal class BaseViewModelMakeRequestWithoutState2(
    private val viewModel: BaseViewModel
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        // No error state is emitted directly; the throwable goes only to handleError.
        viewModel.handleError(t)
    }
}
