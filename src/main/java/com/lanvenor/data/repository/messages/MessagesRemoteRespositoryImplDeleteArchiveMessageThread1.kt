/*
 * Maps GeneralResponseData to an entity with the injected GeneralResponseDataEntityMapper. There
 * is no wrapper to unwrap first, so mapping is the only step, and the result is returned as Any?.
 */
package com.lanvenor.data.repository.messages

import com.lanvenor.data.entities.general.GeneralResponseData
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper

import kotlin.jvm.internal.Lambda

internal class MessagesRemoteRespositoryImplDeleteArchiveMessageThread1 constructor(val mapper: GeneralResponseDataEntityMapper) : Lambda<Any?>(1), Function1<GeneralResponseData, Any?> {
    override fun invoke(generalResponseData: GeneralResponseData): Any? {
        return mapper.mapToEntity(generalResponseData)
    }
}
