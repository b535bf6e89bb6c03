/*
 * Converts a mark-as-read GeneralResponseData into an entity with the injected
 * GeneralResponseDataEntityMapper, returning it directly as Any with no Flowable wrapping.
 */
package com.lanvenor.data.repository.directMessage

import com.lanvenor.data.entities.general.GeneralResponseData
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper
import kotlin.jvm.internal.Lambda

internal class MarkReadMap(

    private val mapper: GeneralResponseDataEntityMapper

) : Lambda<Any>(1), Function1<GeneralResponseData, Any> {

    override fun invoke(data: GeneralResponseData): Any {

        return mapper.mapToEntity(data)

    }

}
