/*
 * Holds a saved entry as a mutable title and optional content text.
 */
package com.lanvenor.data.entities.savedEntry

data class SavedEntryData(
    var title: String,
    var content: String?
)
