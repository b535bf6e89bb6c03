package com.lanvenor.data.repository.entryOperation

import com.lanvenor.data.entities.general.GeneralResponseData
import kotlin.jvm.internal.Lambda

/**
 * A single-argument function that maps a GeneralResponseData with the repository's
 * generalResponseMapper and returns the mapper's entity, typed only as Any?.
 */
internal class VoteCommentLambda1(
    private val repository: EntryOperationRepositoryImpl
) : Lambda<Any?>(1),
    Function1<GeneralResponseData, Any?> {
    override fun invoke(data: GeneralResponseData): Any? =
        repository.generalResponseMapper.mapToEntity(data)
}
