/*
 * Gson model of the edit-entry-content response, holding an entry's id, title, text and its image
 * info; every field defaults to null.
 */
package com.lanvenor.data.entities.editEntryContent

import com.google.gson.annotations.SerializedName

data class EditEntryContentResponseData(
    @SerializedName("Content")
    var content: String? = null,

    @SerializedName("EntryImageInfo")
    var entryImageInfo: EntryImageInfoResponseData? = null,

    @SerializedName("Id")
    var id: Long? = null,

    @SerializedName("Title")
    var title: String? = null
)
