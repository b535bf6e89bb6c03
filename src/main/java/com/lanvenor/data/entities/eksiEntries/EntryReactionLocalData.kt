/*
 * Pairs an entry id with an operation type string and an integer input value.
 */
package com.lanvenor.data.entities.eksiEntries

data class EntryReactionLocalData(
    val entryId: Long,
    val operationType: String,
    val operationInput: Int
)
