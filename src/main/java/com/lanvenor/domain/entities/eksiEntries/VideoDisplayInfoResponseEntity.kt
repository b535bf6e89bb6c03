/*
 * Carries one video's display details; as a data class it compares and copies by all fifteen
 * fields.
 */
package com.lanvenor.domain.entities.eksiEntries

/**
 * Every field defaults to empty, false or zero, so the class can be built with no arguments.
 */
data class VideoDisplayInfoResponseEntity(
    var bigThumbUri: String = "",
    var clickToPlay: Boolean = false,
    var description: String = "",
    var embeddedVideoUri: String = "",
    var externalId: Int = 0,
    var fileUri: String = "",
    var hasEmbeddedVideoLink: Boolean = false,
    var isSponsored: Boolean = false,
    var id: Int = 0,
    var isAdvertorial: Boolean = false,
    var options: Int = 0,
    var playVideoInTopic: Boolean = false,
    var pollsEnabled: Boolean = false,
    var thumbUri: String = "",
    var title: String = ""
)
