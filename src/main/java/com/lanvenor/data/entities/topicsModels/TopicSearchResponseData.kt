package com.lanvenor.data.entities.topicsModels

import app.core.m00

/**
 * All three fields are nullable and have no defaults, so direct construction must pass each one.
 */
data class TopicSearchResponseData(
    @m00("QueryData")
    var queryData: TopicResponseData?,
    @m00("RedirectedFrom")
    var redirectedFrom: String?,
    @m00("Type")
    var type: String?
)
