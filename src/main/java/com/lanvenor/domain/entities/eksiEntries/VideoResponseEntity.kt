/*
 * Pairs video display details with an in-topic flag; neither field has a default.
 */
package com.lanvenor.domain.entities.eksiEntries

data class VideoResponseEntity(
    var displayInfo: VideoDisplayInfoResponseEntity,
    var inTopicVideo: Boolean
)
