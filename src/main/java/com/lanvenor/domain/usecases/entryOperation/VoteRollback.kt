/*
 * On an error with rollbackOnFailure set, records an add LIKE operation for the entry through
 * operationHandler and passes isUpvote; otherwise nothing happens.
 */
package com.lanvenor.domain.usecases.entryOperation

import com.lanvenor.domain.entities.eksiEntries.enums.OperationTypeEntity

internal class VoteRollback(
    private val entryId: Long,
    private val useCase: EntryOperationUseCase,
    private val rollbackOnFailure: Boolean,
    private val isUpvote: Boolean,
) : (Throwable) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") error: Throwable) {
        if (rollbackOnFailure){
            useCase.operationHandler.recordAddOperation(entryId, isUpvote, OperationTypeEntity.LIKE)
        }
    }
}
