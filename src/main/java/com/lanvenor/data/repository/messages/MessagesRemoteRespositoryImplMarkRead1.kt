/*
 * Maps GeneralResponseData straight to an entity with the injected
 * GeneralResponseDataEntityMapper, as the archive and delete thread steps do. No unwrapping comes
 * first, and the result is returned as Any?.
 */
package com.lanvenor.data.repository.messages

import com.lanvenor.data.entities.general.GeneralResponseData
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper

import kotlin.jvm.internal.Lambda

internal class MessagesRemoteRespositoryImplMarkRead1 constructor(val mapper: GeneralResponseDataEntityMapper) : Lambda<Any?>(1), Function1<GeneralResponseData, Any?> {
    override fun invoke(generalResponseData: GeneralResponseData): Any? {
        return mapper.mapToEntity(generalResponseData)
    }
}
