package com.lanvenor.data.repository.entryOperation

import com.lanvenor.data.entities.general.GeneralResponseData
import kotlin.jvm.internal.Lambda

/**
 * Exposes the repository's generalResponseMapper as a one-argument function, converting a
 * GeneralResponseData into its entity and returning it as Any?.
 */
internal class VoteEntryLambda1(
    private val repository: EntryOperationRepositoryImpl
) : Lambda<Any?>(1),
    Function1<GeneralResponseData, Any?> {
    override fun invoke(data: GeneralResponseData): Any? =
        repository.generalResponseMapper.mapToEntity(data)
}
