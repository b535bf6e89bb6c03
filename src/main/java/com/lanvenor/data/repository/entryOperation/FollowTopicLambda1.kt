/*
 * A single-argument function that runs a GeneralResponseData through the repository's
 * generalResponseMapper and returns whatever entity the mapper produces, as Any?.
 */
package com.lanvenor.data.repository.entryOperation

import com.lanvenor.data.entities.general.GeneralResponseData
import kotlin.jvm.internal.Lambda

internal class FollowTopicLambda1(
    private val repository: EntryOperationRepositoryImpl
) : Lambda<Any?>(1),
    Function1<GeneralResponseData, Any?> {
    override fun invoke(data: GeneralResponseData): Any? =
        repository.generalResponseMapper.mapToEntity(data)
}
