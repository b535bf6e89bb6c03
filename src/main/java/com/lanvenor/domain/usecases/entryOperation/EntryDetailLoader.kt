/*
 * Reads one entry by id from the local Room store and wraps it as a response entity holding a
 * single EntryResponseEntity. It builds the query by hand with RoomSQLiteQuery, turns each row
 * into EntryLocalData with OfflineEntryDao.fromCursor and converts the first row to an
 * EntryLocalEntity. It must run off the main thread, because the database asserts this before it
 * queries.
 */
package com.lanvenor.domain.usecases.entryOperation

import androidx.room.RoomSQLiteQuery
import app.core.OfflineEntryDao
import com.lanvenor.data.entities.eksiEntries.EntryLocalData
import com.lanvenor.data.entities.eksiEntries.EntryLocalDataKt
import com.lanvenor.data.repository.offline.remote.OfflineEntryRepository
import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity
import com.lanvenor.domain.entities.eksiEntries.EksiEntriesResponseEntity
import com.lanvenor.domain.entities.eksiEntries.EntryCountsResponseEntity
import com.lanvenor.domain.entities.eksiEntries.EntryLocalEntity
import com.lanvenor.domain.entities.eksiEntries.EntryResponseEntity

internal class EntryDetailLoader(
    private val useCase: EntryOperationUseCase,
    private val entryId: Long,
) : (Unit) -> EksiEntriesResponseEntity {
    override fun invoke(@Suppress("UNUSED_PARAMETER") unused: Unit): EksiEntriesResponseEntity {
        // The cast throws ClassCastException if the use case's offline repository is not an
        // OfflineEntryRepository.
        val entryDao = (useCase.offlineRepository as OfflineEntryRepository).entryDao
        // The second argument is the bind-argument count, which matches the single placeholder
        // that is bound to entryId below.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Entries WHERE entryId = ?", 1)
        query.bindLong(1, entryId)
        val database = entryDao.database
        database.assertNotMainThread()
        val cursor = database.query(query)
        val entries = try {
            // Every matching row is read, but only the first is used later; with no rows the list
            // stays empty.
            val list = ArrayList<EntryLocalData>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(OfflineEntryDao.fromCursor(cursor))
            }
            list
        } finally {
            // Closing the cursor and releasing the pooled query run even when reading a row
            // throws.
            cursor.close()
            query.release()
        }
        // An entry missing from the local store yields an empty placeholder.
        val local = entries.firstOrNull()
            ?.let(EntryLocalDataKt::toEntryLocalEntity)
            ?: EntryLocalEntity(0L)
        // Describes a single page: pageCount 1, pageIndex 0.
        return EksiEntriesResponseEntity(
            emptyList(), null,
            listOf(
                EntryResponseEntity(
                    authorResponseEntity = AuthorResponseEntity(local.authorId.toInt(), local.authorName),
                    content = local.entryContent,
                    created = local.entryDate,
                    id = local.entryId,
                    isFavorite = local.isFavorite,
                    isLiked = local.isLiked,
                    isDislike = local.isDisliked,
                    topicTitle = local.topicTitle,
                )
            ),
            null, EntryCountsResponseEntity(), 0L, false, false, false,
            1, 0, 0, "", "", null,
        )
    }
}
