/*
 * Converts TopicsModelResponseData to an entity with repository.topicsModelMapper, the same
 * mapping that the path-based and perfect-search steps use.
 */
package com.lanvenor.data.repository.topicsListRepository

import kotlin.jvm.functions.Function1 as UnaryFunction

import com.lanvenor.data.entities.topicsModels.TopicsModelResponseData

internal class TopicListRepositoryImplGetPopularTopicsListWithFilter2(
    private val repository: TopicListRepository,
) : UnaryFunction<TopicsModelResponseData, Any?> {
    override fun invoke(
        response: TopicsModelResponseData,
    ) = repository.topicsModelMapper.mapToEntity(response)
}
