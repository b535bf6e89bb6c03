/*
 * Describes a single answer as Gson decodes it from JSON: its text, author, vote counts,
 * visibility flags, timestamps kept as raw strings, and the matter it belongs to by id and title.
 */
package com.lanvenor.data.entities.mattersDetail

import com.google.gson.annotations.SerializedName
import com.lanvenor.data.entities.eksiEntries.AuthorResponseData
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseData

data class MattersDetailAnswerResponseData(
    @field:SerializedName("Active")
    var active: Boolean?,
    @field:SerializedName("Author")
    var author: AuthorResponseData?,
    @field:SerializedName("Content")
    var content: String?,
    @field:SerializedName("Created")
    var created: String?,
    @field:SerializedName("DownVote")
    var downVote: Int?,
    @field:SerializedName("AvatarUrl")
    var avatarUrl: String? = "",
    @field:SerializedName("Hidden")
    var hidden: Boolean?,
    @field:SerializedName("StatusBadge")
    var statusBadge: StatusBadgeResponseData? = null,
    @field:SerializedName("IsVerified")
    var isVerified: Boolean?,
    @field:SerializedName("Id")
    var id: Int?,
    @field:SerializedName("LastUpdated")
    var lastUpdated: String?,
    @field:SerializedName("Matter")
    var matter: String?,
    @field:SerializedName("MatterId")
    var matterId: Int?,
    @field:SerializedName("MatterTitle")
    var matterTitle: String?,
    @field:SerializedName("UpVote")
    var upVote: Int?
)
