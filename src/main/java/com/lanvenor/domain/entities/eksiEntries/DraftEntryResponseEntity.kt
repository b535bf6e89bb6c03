/*
 * Holds a draft's text and its creation time, both kept as plain strings.
 */
package com.lanvenor.domain.entities.eksiEntries

data class DraftEntryResponseEntity(
    var content: String,
    var created: String,
)
