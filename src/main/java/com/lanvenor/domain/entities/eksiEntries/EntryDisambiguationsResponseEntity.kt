/*
 * Pairs a kind with a title, both required, non-null and mutable strings.
 */
package com.lanvenor.domain.entities.eksiEntries

data class EntryDisambiguationsResponseEntity(
    var kind: String,
    var title: String,
)
