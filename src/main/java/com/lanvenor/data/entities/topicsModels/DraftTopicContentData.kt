package com.lanvenor.data.entities.topicsModels

import app.core.NamedAlias

/**
 * Nested under TopicResponseData's DraftEntry key. content is nullable and has no default.
 */
data class DraftTopicContentData(
    @NamedAlias("Content")
    var content: String?,
)
