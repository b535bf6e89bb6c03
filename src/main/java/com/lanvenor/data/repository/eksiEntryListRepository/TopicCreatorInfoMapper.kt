/*
 * Exposes TopicCreatorResponseDataEntityMapper.mapToEntity as a function on
 * TopicCreatorInfoResponseData; because the result is typed Any?, callers must cast it.
 */
package com.lanvenor.data.repository.eksiEntryListRepository

import com.lanvenor.data.entities.general.TopicCreatorInfoResponseData
import com.lanvenor.data.entities.general.TopicCreatorResponseDataEntityMapper

class TopicCreatorInfoMapper(private val mapper: TopicCreatorResponseDataEntityMapper) :
    (TopicCreatorInfoResponseData) -> Any? {
    override fun invoke(p1: TopicCreatorInfoResponseData): Any? = mapper.mapToEntity(p1)
}
