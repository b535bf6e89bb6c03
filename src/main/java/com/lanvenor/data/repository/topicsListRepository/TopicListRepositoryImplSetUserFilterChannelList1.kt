/*
 * Maps a GeneralResponseData payload to an entity using the generalMapper read from the
 * repository.
 */
package com.lanvenor.data.repository.topicsListRepository

import kotlin.jvm.functions.Function1 as UnaryFunction

import com.lanvenor.data.entities.general.GeneralResponseData

internal class TopicListRepositoryImplSetUserFilterChannelList1(
    private val repository: TopicListRepository,
) : UnaryFunction<GeneralResponseData, Any?> {
    /**
     * Returns whatever generalMapper.mapToEntity produces, and only the Function1 view widens it
     * to Any?.
     */
    override fun invoke(response: GeneralResponseData) = repository.generalMapper.mapToEntity(response)
}
