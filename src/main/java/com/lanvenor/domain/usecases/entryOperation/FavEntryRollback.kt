/*
 * On an error, and only when rollbackOnFailure is set, records a FAV operation for the entry
 * through the use case's operationHandler: an add when favorite is true and a remove otherwise.
 */
package com.lanvenor.domain.usecases.entryOperation

import com.lanvenor.domain.entities.eksiEntries.enums.OperationTypeEntity

internal class FavEntryRollback(
    private val entryId: Long,
    private val useCase: EntryOperationUseCase,
    private val rollbackOnFailure: Boolean,
    private val favorite: Boolean,
) : (Throwable) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") error: Throwable) {
        if (rollbackOnFailure) {
            if (favorite) {
                useCase.operationHandler.recordAddOperation(entryId, favorite, OperationTypeEntity.FAV)
            } else {
                useCase.operationHandler.recordRemoveOperation(entryId, favorite, OperationTypeEntity.FAV)
            }
        }
    }
}
