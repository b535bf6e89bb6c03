package com.lanvenor.eksisozluk.base

/**
 * Runs the animation end callback and starts the animator.
 */
internal class BaseViewModelAnimationTriggerFunc3(
    private val viewModel: BaseViewModel
) : (Long) -> Unit {

    override fun invoke(p1: Long) {
        viewModel.run {
            // The end callback may be null and is skipped; it always runs before the animator
            // starts.
            onAnimationEnd?.invoke()
            animator.start()
        }
    }
}
