/*
 * Maps the GeneralResponseData returned for an archived-message report through the injected
 * GeneralResponseDataEntityMapper, returning the entity unchanged and typed only as Any.
 */
package com.lanvenor.data.repository.directMessage

import com.lanvenor.data.entities.general.GeneralResponseData
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper
import kotlin.jvm.internal.Lambda

internal class ReportArchiveMessagesWithComplainTypeMap(

    private val mapper: GeneralResponseDataEntityMapper

) : Lambda<Any>(1), Function1<GeneralResponseData, Any> {

    override fun invoke(data: GeneralResponseData): Any {

        return mapper.mapToEntity(data)

    }

}
