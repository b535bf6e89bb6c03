/*
 * Converts TopicsModelResponseData to an entity through repository.topicsModelMapper.mapToEntity.
 */
package com.lanvenor.data.repository.topicsListRepository

import kotlin.jvm.functions.Function1 as UnaryFunction

import com.lanvenor.data.entities.topicsModels.TopicsModelResponseData

internal class TopicListRepositoryImplGetTopicsListWithPath4(
    private val repository: TopicListRepository,
) : UnaryFunction<TopicsModelResponseData, Any?> {
    /**
     * Has the same body as GetTopicsListWithPath2 and gives the same result for the same payload
     * and mapper.
     */
    override fun invoke(
        response: TopicsModelResponseData,
    ) = repository.topicsModelMapper.mapToEntity(response)
}
