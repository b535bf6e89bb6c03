package com.lanvenor.eksisozluk.ui.writeEntry

/** Ignores the result of saving the content locally. */
internal object SaveContentToLocalHandler : (Unit) -> Unit {
    /**
     * Nothing follows a local save, so the result is dropped.
     */
    override fun invoke(content: Unit) = Unit
}
