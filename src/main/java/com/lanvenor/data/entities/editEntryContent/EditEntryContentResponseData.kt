package com.lanvenor.data.entities.editEntryContent

import `__`.m00

/**
 * Every field is nullable and defaults to null, so an edit response may lack any of content, image
 * info, id or title. Callers must check each one.
 */
data class EditEntryContentResponseData(
    @m00("Content")
    var content: String? = null,

    @m00("EntryImageInfo")
    var entryImageInfo: EntryImageInfoResponseData? = null,

    @m00("Id")
    var id: Long? = null,

    @m00("Title")
    var title: String? = null
)
