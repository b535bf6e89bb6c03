package com.lanvenor.data.entities.eksiEntries

import app.core.NamedAlias

/**
 * Every property is nullable and none has a default, so direct construction must pass all fifteen
 * arguments. Readers must handle null on each field, including the flags and ids.
 */
data class VideoDisplayInfoResponseData(
    @field:NamedAlias("BigThumbUri")
    var bigThumbUri: String?,
    @field:NamedAlias("ClickToPlay")
    var clickToPlay: Boolean?,
    @field:NamedAlias("Description")
    var description: String?,
    @field:NamedAlias("EmbeddedVideoUri")
    var embeddedVideoUri: String?,
    @field:NamedAlias("ExternalId")
    var externalId: Int?,
    @field:NamedAlias("FileUri")
    var fileUri: String?,
    @field:NamedAlias("HasEmbeddedVideoLink")
    var hasEmbeddedVideoLink: Boolean?,
    @field:NamedAlias("IsSponsored")
    var isSponsored: Boolean?,
    @field:NamedAlias("Id")
    var id: Int?,
    @field:NamedAlias("IsAdvertorial")
    var isAdvertorial: Boolean?,
    @field:NamedAlias("Options")
    var options: Int?,
    @field:NamedAlias("PlayVideoInTopic")
    var playVideoInTopic: Boolean?,
    @field:NamedAlias("PollsEnabled")
    var pollsEnabled: Boolean?,
    @field:NamedAlias("ThumbUri")
    var thumbUri: String?,
    @field:NamedAlias("Title")
    var title: String?,
)
