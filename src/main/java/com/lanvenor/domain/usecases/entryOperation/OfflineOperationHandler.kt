package com.lanvenor.domain.usecases.entryOperation

import app.core.EntryReactionDao
import com.lanvenor.data.entities.eksiEntries.EntryReactionLocalData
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

    /** The kept reactions, in the order they were kept. */
    fun getOfflineOplistEntity(): List<EntryReactionLocalEntity> =
        reactionDao.database.query("SELECT entryId, operationType, operationInput FROM OfflineEntryReactions", null).use { row ->
            generateSequence { if (row.moveToNext()) row else null }.map {
                EntryReactionLocalDataKt.toEntryReactionLocalEntity(EntryReactionLocalData(it.getLong(0), it.getString(1), it.getInt(2)))
            }.toList()
        }

    /** Clears the kept reactions once the server has them. */
    fun deleteOfflineOplist() {
        val statement = reactionDao.clearAdapter.acquire()
        try {
            reactionDao.database.runInTransaction { statement.executeUpdateDelete() }
        } finally {
            reactionDao.clearAdapter.release(statement)
        }
    }

    private fun record(entryId: Long, type: OperationTypeEntity, input: OperationInputEntity) {
        val row = EntryReactionLocalDataKt.toEntryReactionLocalData(EntryReactionLocalEntity(entryId, type, input))
        reactionDao.database.runInTransaction { reactionDao.insertAdapter.insert(row) }
    }
}
