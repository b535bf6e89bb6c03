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
        // Nothing is written to the local store unless applyLocally is set.
        if (applyLocally) {
            val entryDao = (useCase.offlineRepository as OfflineEntryRepository).entryDao
            val database = entryDao.database
            database.b()
            // Stores the favorite flag of the entry in a single transaction.
            val favoriteStatement = entryDao.updateFavoriteStatement
            val statement = favoriteStatement.a()
            // Index 1 takes the flag as 1 or 0 and index 2 the entry id, matching the update
            // statement's parameter order.
            statement.observe(1, if (favorite) 1L else 0L)
            statement.observe(2, entryId)
            database.c()
            try {
                statement.q()
                database.i()
            } finally {
                database.f()
                favoriteStatement.c(statement)
            }
        }
    }
}
