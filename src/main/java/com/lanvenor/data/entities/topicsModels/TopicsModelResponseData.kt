package com.lanvenor.data.entities.topicsModels

import app.core.m00

/**
 * Defaults make a no-argument instance an empty page: zero counts and no topics.
 */
data class TopicsModelResponseData(
    @m00("PageCount")
    var pageCount: Int = 0,
    @m00("PageIndex")
    var pageIndex: Int = 0,
    @m00("PageSize")
    var pageSize: Int = 0,
    @m00(value = "Topics", alternate = ["DebeItems"])
    var topicResponseData: List<TopicResponseData> = emptyList()
)
