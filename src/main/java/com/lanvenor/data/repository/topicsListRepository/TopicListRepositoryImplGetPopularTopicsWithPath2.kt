/*
 * Maps TopicsModelResponseData to an entity by delegating to
 * repository.topicsModelMapper.mapToEntity.
 */
package com.lanvenor.data.repository.topicsListRepository

import kotlin.jvm.functions.Function1 as UnaryFunction

import com.lanvenor.data.entities.topicsModels.TopicsModelResponseData

internal class TopicListRepositoryImplGetPopularTopicsWithPath2(
    private val repository: TopicListRepository,
) : UnaryFunction<TopicsModelResponseData, Any?> {
    /**
     * The return type is inferred from mapToEntity and is narrower than the Any? exposed by the
     * Function1 view.
     */
    override fun invoke(
        response: TopicsModelResponseData,
    ) = repository.topicsModelMapper.mapToEntity(response)
}
