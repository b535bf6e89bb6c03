package com.lanvenor.domain.usecases.entryOperation

import app.core.EntryReactionDao
import com.lanvenor.data.entities.eksiEntries.EntryReactionLocalDataKt
import com.lanvenor.domain.entities.eksiEntries.EntryReactionLocalEntity
import com.lanvenor.domain.entities.eksiEntries.enums.OperationInputEntity
import com.lanvenor.domain.entities.eksiEntries.enums.OperationTypeEntity

/**
 * Keeps a vote or favourite that did not reach the server in OfflineEntryReactions, one row an
 * entry and operation type (a later operation of the same type replaces it), to be sent later.
 */
class OfflineOperationHandler(val reactionDao: EntryReactionDao) {
    /** A vote (positive: up, else down) or a favourite that was to be added. */
    fun recordAddOperation(entryId: Long, positive: Boolean, type: OperationTypeEntity) = record(
        entryId, type,
        if (type == OperationTypeEntity.FAV) OperationInputEntity.Favorite
        else if (positive) OperationInputEntity.Like else OperationInputEntity.Dislike,
    )

    /** A vote (positive: up, else down) or a favourite that was to be taken back. */
    fun recordRemoveOperation(entryId: Long, positive: Boolean, type: OperationTypeEntity) = record(
        entryId, type,
        if (type == OperationTypeEntity.FAV) OperationInputEntity.RemoveFavorite
        else if (positive) OperationInputEntity.RemoveLike else OperationInputEntity.RemoveDislike,
    )

    private fun record(entryId: Long, type: OperationTypeEntity, input: OperationInputEntity) {
        val row = EntryReactionLocalDataKt.toEntryReactionLocalData(EntryReactionLocalEntity(entryId, type, input))
        reactionDao.database.runInTransaction { reactionDao.insertAdapter.insert(row) }
    }
}
