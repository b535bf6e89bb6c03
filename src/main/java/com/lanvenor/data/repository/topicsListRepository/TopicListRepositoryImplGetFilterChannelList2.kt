/*
 * Gives the function-value form of mapping a FilterChannelBaseResponseData payload through
 * FilterChannelListDataEntityMapper.mapToData.
 */
package com.lanvenor.data.repository.topicsListRepository

import kotlin.jvm.functions.Function1 as UnaryFunction

import com.lanvenor.data.entities.filterChannels.FilterChannelBaseResponseData
import com.lanvenor.data.entities.filterChannels.FilterChannelListDataEntityMapper

internal class TopicListRepositoryImplGetFilterChannelList2(
    private val mapper: FilterChannelListDataEntityMapper,
) : UnaryFunction<FilterChannelBaseResponseData, Any?> {
    /**
     * Calls mapToData, not the mapToEntity used by the topic mapping steps, so a change to the
     * mapper must keep that method.
     */
    override fun invoke(
        response: FilterChannelBaseResponseData,
    ) = mapper.mapToData(response)
}
