/*
 * Holds one deleted entry's details as nullable mutable fields, each defaulting to false, an empty
 * string, zero, or a new title object with both fields null.
 */
package com.lanvenor.domain.entities.trashEntry

data class TrashEntryResponseEntity(
    var canResurrect: Boolean? = false,
    var deleteDate: String? = "",
    var description: String? = "",
    var entryContent: String? = "",
    var entryId: Long? = 0L,
    var resurrectionStatus: Int? = 0,
    var selfDeleted: Boolean? = false,
    var title: TitleResponseEntity? = TitleResponseEntity()
)
