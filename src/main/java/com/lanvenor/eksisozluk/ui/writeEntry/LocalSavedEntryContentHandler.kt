/*
 * Publishes saved draft text to the view model's local entry store.
 */
package com.lanvenor.eksisozluk.ui.writeEntry

import com.lanvenor.domain.entities.savedEntry.SavedEntryEntity

internal class LocalSavedEntryContentHandler(
    private val viewModel: WriteEntryVM,
) : (SavedEntryEntity?) -> Unit {
    override fun invoke(savedEntry: SavedEntryEntity?) {
        savedEntry.toString()
        if (savedEntry != null) {
            // Null entries and null or empty content are skipped, so the store keeps its current
            // value.
            if (!savedEntry.content.isNullOrEmpty()) {
                viewModel.localEntryStore.postValue(savedEntry.content)
            }
        }
    }
}
