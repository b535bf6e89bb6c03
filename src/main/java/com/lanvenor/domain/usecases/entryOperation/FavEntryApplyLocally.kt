/*
 * Writes an entry's favorite flag to the local Room store, but only when applyLocally is set. The
 * flag is stored as 1 or 0 through the DAO's pooled update statement, with the flag bound first
 * and entryId second.
 */
package com.lanvenor.domain.usecases.entryOperation

import com.lanvenor.data.repository.offline.remote.OfflineEntryRepository
import com.lanvenor.domain.entities.general.GeneralResponseEntity

internal class FavEntryApplyLocally(
    private val entryId: Long,
    private val useCase: EntryOperationUseCase,
    private val applyLocally: Boolean,
    private val favorite: Boolean,
) : (GeneralResponseEntity?) -> Unit {
    override fun invoke(response: GeneralResponseEntity?) {
        if (applyLocally) {
            val entryDao = (useCase.offlineRepository as OfflineEntryRepository).entryDao
            val database = entryDao.database
            // The update throws here if it is called on the main thread.
            database.assertNotMainThread()
            // Stores the favorite flag of the entry in a single transaction.
            val favoriteStatement = entryDao.updateAdapter
            val statement = favoriteStatement.acquire()
            statement.bindLong(1, if (favorite) 1L else 0L)
            statement.bindLong(2, entryId)
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                // The acquired statement goes back to the adapter's pool even if the update
                // throws.
                favoriteStatement.release(statement)
            }
        }
    }
}
