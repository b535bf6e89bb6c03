/*
 * Pairs a title that can be reassigned with content that may be null.
 */
package com.lanvenor.domain.entities.savedEntry

data class SavedEntryEntity(
    var title: String,
    var content: String?
)
