package com.lanvenor.eksisozluk.ui.writeEntry

/** Ignores the result of deleting the locally saved content. */
internal object DeleteEntryLocalContentHandler : (Unit) -> Unit {
    /**
     * Nothing follows a local delete, so the result is dropped.
     */
    override fun invoke(content: Unit) = Unit
}
