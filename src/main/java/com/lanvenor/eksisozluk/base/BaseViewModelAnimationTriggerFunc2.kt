package com.lanvenor.eksisozluk.base

/**
 * Advances the animation counter on every tick and raises the animation flag
 * once the counter reaches the threshold.
 */
internal class BaseViewModelAnimationTriggerFunc2(
    private val viewModel: BaseViewModel
) : (Long) -> Boolean {

    override fun invoke(p1: Long): Boolean {
        return viewModel.run {
            animationCounter.addAndGet(10L)
            // Each tick adds 10, so the flag is raised on the 50th tick and the counter resets to
            // zero; nothing here clears the flag.
            if (animationCounter.get() >= 500L) {
                animationCounter.set(0)
                animationFlag.set(true)
            }
            animationFlag.get()
        }
    }
}
