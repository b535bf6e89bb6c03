/*
 * Maps FilterChannelBaseResponseData through mapToData on the injected
 * FilterChannelListDataEntityMapper.
 */
package com.lanvenor.data.repository.topicsListRepository

import kotlin.jvm.functions.Function1 as UnaryFunction

import com.lanvenor.data.entities.filterChannels.FilterChannelBaseResponseData
import com.lanvenor.data.entities.filterChannels.FilterChannelListDataEntityMapper

internal class TopicListRepositoryImplGetUserFilterChannelList2(
    private val mapper: FilterChannelListDataEntityMapper,
) : UnaryFunction<FilterChannelBaseResponseData, Any?> {
    /**
     * Has the same body as GetFilterChannelList2 and calls mapToData rather than mapToEntity,
     * unlike the topic mapping steps.
     */
    override fun invoke(
        response: FilterChannelBaseResponseData,
    ) = mapper.mapToData(response)
}
