package com.lanvenor.data.repository.entryOperation

import com.lanvenor.data.entities.general.GeneralResponseData
import kotlin.jvm.internal.Lambda

/**
 * A one-argument function object that maps a GeneralResponseData through the repository's
 * generalResponseMapper and returns the entity as untyped Any?.
 */
internal class TrashEntryRefreshLambda2(
    private val repository: EntryOperationRepositoryImpl
) : Lambda<Any?>(1),
    Function1<GeneralResponseData, Any?> {
    override fun invoke(data: GeneralResponseData): Any? =
        repository.generalResponseMapper.mapToEntity(data)
}
