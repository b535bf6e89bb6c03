/*
 * Gson maps one item of the Items list onto non-null fields using the capitalized keys below. Gson
 * fills fields by reflection, so a missing key can still leave a non-null field null.
 */
package com.lanvenor.data.entities.topicsModels

import com.google.gson.annotations.SerializedName

data class OfflineDebePropertyResponseData (
    @SerializedName("EntryId")
    val entryId: Long,

    @SerializedName("DebeDate")
    val debeDate: String,

    @SerializedName("EntryDate")
    val entryDate: String,

    @SerializedName("Author")
    val authorName: String,

    @SerializedName("DisplayOrder")
    val displayOrder: Int,

    @SerializedName("AuthorId")
    val authorId: Long,

    @SerializedName("TopicId")
    val topicId: Long,

    @SerializedName("TopicTitle")
    val topicTitle: String,

    @SerializedName("EntryContent")
    val entryContent: String
)
