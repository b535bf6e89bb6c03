package com.lanvenor.data.repository.messages

import com.lanvenor.data.entities.general.GeneralResponseData
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper

import kotlin.jvm.internal.Lambda

/**
 * Takes GeneralResponseData without an ApiResponse<*> wrapper, unlike the message list steps, so
 * mapping is the only step.
 */
internal class MessagesRemoteRespositoryImplDeleteMessageThread1 constructor(val mapper: GeneralResponseDataEntityMapper) : Lambda<Any?>(1), Function1<GeneralResponseData, Any?> {
    override fun invoke(generalResponseData: GeneralResponseData): Any? {
        return mapper.mapToEntity(generalResponseData)
    }
}
