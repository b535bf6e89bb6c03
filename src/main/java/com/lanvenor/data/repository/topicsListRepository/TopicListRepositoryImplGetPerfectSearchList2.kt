/*
 * Maps a TopicsModelResponseData payload to an entity using the topicsModelMapper reached through
 * the repository.
 */
package com.lanvenor.data.repository.topicsListRepository

import kotlin.jvm.functions.Function1 as UnaryFunction

import com.lanvenor.data.entities.topicsModels.TopicsModelResponseData

internal class TopicListRepositoryImplGetPerfectSearchList2(
    private val repository: TopicListRepository,
) : UnaryFunction<TopicsModelResponseData, Any?> {
    /**
     * Reads topicsModelMapper from the repository on each call instead of holding its own mapper
     * reference, as the filter-channel steps do.
     */
    override fun invoke(response: TopicsModelResponseData) = repository.topicsModelMapper.mapToEntity(response)
}
