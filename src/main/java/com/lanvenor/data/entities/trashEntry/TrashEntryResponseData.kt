package com.lanvenor.data.entities.trashEntry

import app.core.m00

/**
 * Every field defaults to a non-null placeholder (false, empty string, 0, empty title), but
 * nullable types still allow null.
 */
data class TrashEntryResponseData(
    @m00("CanResurrect")
    var canResurrect: Boolean? = false,
    @m00("DeleteDate")
    var deleteDate: String? = "",
    @m00("Description")
    var description: String? = "",
    @m00("EntryContent")
    var entryContent: String? = "",
    @m00("EntryId")
    var entryId: Long? = 0L,
    @m00("ResurrectionStatus")
    var resurrectionStatus: Int? = 0,
    @m00("SelfDeleted")
    var selfDeleted: Boolean? = false,
    @m00("Title")
    var title: TitleResponseData? = TitleResponseData()
)
