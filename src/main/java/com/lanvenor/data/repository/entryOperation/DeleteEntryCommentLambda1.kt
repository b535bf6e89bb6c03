/*
 * Wraps the repository's generalResponseMapper as a one-argument function that turns each
 * GeneralResponseData into its mapped entity and returns it as Any?.
 */
package com.lanvenor.data.repository.entryOperation

import com.lanvenor.data.entities.general.GeneralResponseData
import kotlin.jvm.internal.Lambda

internal class DeleteEntryCommentLambda1(
    private val repository: EntryOperationRepositoryImpl
) : Lambda<Any?>(1),
    Function1<GeneralResponseData, Any?> {
    override fun invoke(data: GeneralResponseData): Any? =
        repository.generalResponseMapper.mapToEntity(data)
}
