package com.lanvenor.data.entities.mattersDetail

import __.JsonName
import com.lanvenor.data.entities.eksiEntries.AuthorResponseData
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseData

/**
 * Only avatarUrl (empty string) and statusBadge (null) have defaults, so building this in code
 * needs every other argument. All fields are nullable vars, so readers must handle absent values.
 */
data class MattersDetailAnswerResponseData(
    @field:JsonName("Active")
    var active: Boolean?,
    @field:JsonName("Author")
    var author: AuthorResponseData?,
    @field:JsonName("Content")
    var content: String?,
    @field:JsonName("Created")
    var created: String?,
    @field:JsonName("DownVote")
    var downVote: Int?,
    @field:JsonName("AvatarUrl")
    var avatarUrl: String? = "",
    @field:JsonName("Hidden")
    var hidden: Boolean?,
    @field:JsonName("StatusBadge")
    var statusBadge: StatusBadgeResponseData? = null,
    @field:JsonName("IsVerified")
    var isVerified: Boolean?,
    @field:JsonName("Id")
    var id: Int?,
    @field:JsonName("LastUpdated")
    var lastUpdated: String?,
    @field:JsonName("Matter")
    var matter: String?,
    @field:JsonName("MatterId")
    var matterId: Int?,
    @field:JsonName("MatterTitle")
    var matterTitle: String?,
    @field:JsonName("UpVote")
    var upVote: Int?
)
