package com.lanvenor.data.repository.topicsListRepository

import common.UnaryFunction

import com.lanvenor.data.entities.topicsModels.TopicsModelResponseData

internal class TopicListRepositoryImplGetPerfectSearchList2(
    private val repository: ConnectedAccountsVM,
) : UnaryFunction<TopicsModelResponseData, Any?> {
    /**
     * Mapping goes through repository.topicsModelMapper, the same mapper the other topic list
     * steps use.
     */
    override fun invoke(response: TopicsModelResponseData) = repository.topicsModelMapper.mapToEntity(response)
}
