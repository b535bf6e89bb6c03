/*
 * Gson maps a topic response onto mutable fields. Every parameter has a default, so Kotlin makes a
 * no-argument constructor and absent keys keep these defaults.
 */
package com.lanvenor.data.entities.topicsModels

import com.google.gson.annotations.SerializedName

data class TopicResponseData(
    @SerializedName("Day")
    var day: String? = "",

    @SerializedName("FullCount")
    var fullCount: Int? = 0,

    @SerializedName("Snapshot")
    var snapshot: Long? = 0L,

    @SerializedName("MatchedCount")
    var matchedCount: Int? = 0,

    @SerializedName("IsSensitiveContent")
    var isSensitiveContent: Boolean? = false,

    @SerializedName("CanUserCreateTopic")
    var canUserCreateTopic: Boolean = false,

    @SerializedName("CreateTopicReason")
    var canUserNotCreateTopicDesc: String = "",

    @SerializedName("Title")
    var title: String? = "",

    @SerializedName("Nick")
    var nick: String? = "",

    @SerializedName("DraftEntry")
    var draftEntryData: DraftTopicContentData? = null,

    @SerializedName("Type")
    var type: String? = "",

    @SerializedName(value = "TopicId", alternate = ["Id"])
    var topicId: Long? = 0L,

    @SerializedName("EntryId")
    var entryId: Long? = 0L,
)
