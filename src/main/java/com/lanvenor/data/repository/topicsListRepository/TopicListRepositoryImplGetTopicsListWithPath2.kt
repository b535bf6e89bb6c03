/*
 * Maps a TopicsModelResponseData payload to an entity through the topicsModelMapper held by the
 * repository.
 */
package com.lanvenor.data.repository.topicsListRepository

import kotlin.jvm.functions.Function1 as UnaryFunction

import com.lanvenor.data.entities.topicsModels.TopicsModelResponseData

internal class TopicListRepositoryImplGetTopicsListWithPath2(
    private val repository: TopicListRepository,
) : UnaryFunction<TopicsModelResponseData, Any?> {
    /**
     * Takes the payload type that GetTopicsListWithPath1's response body carries.
     */
    override fun invoke(
        response: TopicsModelResponseData,
    ) = repository.topicsModelMapper.mapToEntity(response)
}
