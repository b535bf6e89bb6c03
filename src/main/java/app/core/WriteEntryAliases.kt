package app.core

/** The write-entry screen's names for the macro dialog and its callback (shared with the comment writer). */
typealias ShareDialog = QuoteDialog
typealias PendingCallback = QuoteSelectedListener

/** The entry input of fragment_write_entry. */
val WriteEntryBinding.entryEditText get() = inputField
