/*
 * On an error with rollbackOnFailure set, records a remove LIKE operation for the entry and passes
 * isUpvote through; otherwise the error is ignored.
 */
package com.lanvenor.domain.usecases.entryOperation

import com.lanvenor.domain.entities.eksiEntries.enums.OperationTypeEntity

internal class RemoveVoteRollback(
    private val entryId: Long,
    private val useCase: EntryOperationUseCase,
    private val rollbackOnFailure: Boolean,
    private val isUpvote: Boolean,
) : (Throwable) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") error: Throwable) {
        if (rollbackOnFailure){
            useCase.operationHandler.recordRemoveOperation(entryId, isUpvote, OperationTypeEntity.LIKE)
        }
    }
}
