package com.lanvenor.data.repository.messages

import com.lanvenor.data.entities.general.GeneralResponseData
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper

import kotlin.jvm.internal.Lambda

/**
 * Archiving takes GeneralResponseData directly, with no ApiResponse<*> wrapper, so this step only
 * maps and never unwraps.
 */
internal class MessagesRemoteRespositoryImplArchiveMessageThread1 constructor(val mapper: GeneralResponseDataEntityMapper) : Lambda<Any?>(1), Function1<GeneralResponseData, Any?> {
    override fun invoke(generalResponseData: GeneralResponseData): Any? {
        return mapper.mapToEntity(generalResponseData)
    }
}
