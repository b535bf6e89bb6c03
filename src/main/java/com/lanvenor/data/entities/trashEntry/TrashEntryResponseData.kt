/*
 * Gson model for one deleted entry: its content, deletion details and restore flags. Every field
 * has a default, so a missing key keeps it, while a JSON null sets it to null.
 */
package com.lanvenor.data.entities.trashEntry

import com.google.gson.annotations.SerializedName

data class TrashEntryResponseData(
    @SerializedName("CanResurrect")
    var canResurrect: Boolean? = false,
    @SerializedName("DeleteDate")
    var deleteDate: String? = "",
    @SerializedName("Description")
    var description: String? = "",
    @SerializedName("EntryContent")
    var entryContent: String? = "",
    @SerializedName("EntryId")
    var entryId: Long? = 0L,
    @SerializedName("ResurrectionStatus")
    var resurrectionStatus: Int? = 0,
    @SerializedName("SelfDeleted")
    var selfDeleted: Boolean? = false,
    @SerializedName("Title")
    var title: TitleResponseData? = TitleResponseData()
)
