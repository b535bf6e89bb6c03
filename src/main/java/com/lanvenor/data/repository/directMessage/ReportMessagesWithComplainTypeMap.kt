/*
 * Converts a message-report GeneralResponseData into an entity with the injected
 * GeneralResponseDataEntityMapper, using the same mapper type as the mark-read path.
 */
package com.lanvenor.data.repository.directMessage

import com.lanvenor.data.entities.general.GeneralResponseData
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper
import kotlin.jvm.internal.Lambda

internal class ReportMessagesWithComplainTypeMap(

    private val mapper: GeneralResponseDataEntityMapper

) : Lambda<Any>(1), Function1<GeneralResponseData, Any> {

    override fun invoke(data: GeneralResponseData): Any {

        return mapper.mapToEntity(data)

    }

}
