package com.lanvenor.data.repository.entryOperation

import com.lanvenor.data.entities.general.GeneralResponseData
import kotlin.jvm.internal.Lambda

/**
 * Wraps the repository's generalResponseMapper as a single-argument function that turns a
 * GeneralResponseData into its entity and returns it as Any?.
 */
internal class TrashEntryDeleteLambda2(
    private val repository: EntryOperationRepositoryImpl
) : Lambda<Any?>(1),
    Function1<GeneralResponseData, Any?> {
    override fun invoke(data: GeneralResponseData): Any? =
        repository.generalResponseMapper.mapToEntity(data)
}
