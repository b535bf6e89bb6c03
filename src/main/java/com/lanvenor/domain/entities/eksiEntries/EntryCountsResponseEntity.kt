/*
 * Holds four entry counts, each nullable and zero unless a value is passed.
 */
package com.lanvenor.domain.entities.eksiEntries

data class EntryCountsResponseEntity(
    var afterLastEntry: Int? = 0,
    var beforeFirstEntry: Int? = 0,
    var buddy: Int? = 0,
    var total: Int? = 0
)
