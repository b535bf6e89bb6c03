/*
 * Holds the video display details that Gson reads from JSON, mapping each capitalised key such as
 * BigThumbUri or EmbeddedVideoUri onto a camel-case Kotlin property. Every property is a nullable
 * var, so a key missing from the payload leaves that property null and does not stop parsing.
 */
package com.lanvenor.data.entities.eksiEntries

import com.google.gson.annotations.SerializedName

data class VideoDisplayInfoResponseData(
    @field:SerializedName("BigThumbUri")
    var bigThumbUri: String?,
    @field:SerializedName("ClickToPlay")
    var clickToPlay: Boolean?,
    @field:SerializedName("Description")
    var description: String?,
    @field:SerializedName("EmbeddedVideoUri")
    var embeddedVideoUri: String?,
    @field:SerializedName("ExternalId")
    var externalId: Int?,
    @field:SerializedName("FileUri")
    var fileUri: String?,
    @field:SerializedName("HasEmbeddedVideoLink")
    var hasEmbeddedVideoLink: Boolean?,
    @field:SerializedName("IsSponsored")
    var isSponsored: Boolean?,
    @field:SerializedName("Id")
    var id: Int?,
    @field:SerializedName("IsAdvertorial")
    var isAdvertorial: Boolean?,
    @field:SerializedName("Options")
    var options: Int?,
    @field:SerializedName("PlayVideoInTopic")
    var playVideoInTopic: Boolean?,
    @field:SerializedName("PollsEnabled")
    var pollsEnabled: Boolean?,
    @field:SerializedName("ThumbUri")
    var thumbUri: String?,
    @field:SerializedName("Title")
    var title: String?,
)
