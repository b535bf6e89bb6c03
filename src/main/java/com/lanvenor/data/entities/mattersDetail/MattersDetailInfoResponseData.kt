/*
 * Holds one matter's detail record as read from JSON, with each property bound by @SerializedName
 * to its key in the payload. Every property is nullable, so keys absent from the response leave
 * nulls that callers must check. The author, status badge and answer page are nested response
 * types mapped the same way.
 */
package com.lanvenor.data.entities.mattersDetail

import com.google.gson.annotations.SerializedName
import com.lanvenor.data.entities.eksiEntries.AuthorResponseData
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseData

/**
 * As a data class with var properties, instances can be changed after parsing, and equals and
 * hashCode compare every property, including the nested author and page objects.
 */
data class MattersDetailInfoResponseData(
    @SerializedName("Active")
    var active: Boolean?,
    @SerializedName("AllowsAnswers")
    var allowsAnswers: Boolean?,
    @SerializedName("AnswerCount")
    var answerCount: Int?,
    @SerializedName("Author")
    var author: AuthorResponseData?,
    @SerializedName("Created")
    var created: String?,
    @SerializedName("Details")
    var details: String?,
    @SerializedName("DownVote")
    var downVote: Int?,
    @SerializedName("HasAnswers")
    var hasAnswers: Boolean?,
    @SerializedName("IsTracked")
    var isTracked: Boolean?,
    @SerializedName("AvatarUrl")
    var avatarUrl: String? = "",
    @SerializedName("HasDetails")
    var hasDetails: Boolean?,
    @SerializedName("StatusBadge")
    var statusBadge: StatusBadgeResponseData? = null,
    @SerializedName("IsVerified")
    var isVerified: Boolean?,
    @SerializedName("Hidden")
    var hidden: Boolean?,
    @SerializedName("Id")
    var id: Int?,
    @SerializedName("LastUpdated")
    var lastUpdated: String?,
    @SerializedName("MatterTitle")
    var matterTitle: String?,
    @SerializedName("Slug")
    var slug: String?,
    @SerializedName("Page")
    var page: MattersDetailAnswerPageResponseData?,
    @SerializedName("Rate")
    var rate: Int?,
    @SerializedName("TopicId")
    var topicId: Int?,
    @SerializedName("UpVote")
    var upVote: Int?
)
