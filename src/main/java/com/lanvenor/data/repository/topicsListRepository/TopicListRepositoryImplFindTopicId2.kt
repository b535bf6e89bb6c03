/*
 * Converts a TopicSearchResponseData payload into an entity by calling mapToEntity on the injected
 * TopicSearchDataEntityMapper.
 */
package com.lanvenor.data.repository.topicsListRepository

import kotlin.jvm.functions.Function1 as UnaryFunction

import com.lanvenor.data.entities.topicsModels.TopicSearchDataEntityMapper
import com.lanvenor.data.entities.topicsModels.TopicSearchResponseData

internal class TopicListRepositoryImplFindTopicId2(
    private val mapper: TopicSearchDataEntityMapper,
) : UnaryFunction<TopicSearchResponseData, Any?> {
    /**
     * The return type is inferred from mapToEntity, and only the Function1 view widens it to Any?.
     */
    override fun invoke(
        response: TopicSearchResponseData,
    ) = mapper.mapToEntity(response)
}
