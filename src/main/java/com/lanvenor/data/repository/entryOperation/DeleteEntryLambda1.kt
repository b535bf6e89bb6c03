/*
 * A one-argument function object that passes a GeneralResponseData to the repository's
 * generalResponseMapper and returns the mapped result, typed only as Any?.
 */
package com.lanvenor.data.repository.entryOperation

import com.lanvenor.data.entities.general.GeneralResponseData
import kotlin.jvm.internal.Lambda

internal class DeleteEntryLambda1(
    private val repository: EntryOperationRepositoryImpl
) : Lambda<Any?>(1),
    Function1<GeneralResponseData, Any?> {
    override fun invoke(data: GeneralResponseData): Any? =
        repository.generalResponseMapper.mapToEntity(data)
}
