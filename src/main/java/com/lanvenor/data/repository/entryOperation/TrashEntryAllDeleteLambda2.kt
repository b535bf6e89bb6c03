package com.lanvenor.data.repository.entryOperation

import com.lanvenor.data.entities.general.GeneralResponseData
import kotlin.jvm.internal.Lambda

/**
 * A one-argument function that feeds a GeneralResponseData to the repository's
 * generalResponseMapper and returns the mapped entity, typed only as Any?.
 */
internal class TrashEntryAllDeleteLambda2(
    private val repository: EntryOperationRepositoryImpl
) : Lambda<Any?>(1),
    Function1<GeneralResponseData, Any?> {
    override fun invoke(data: GeneralResponseData): Any? =
        repository.generalResponseMapper.mapToEntity(data)
}
