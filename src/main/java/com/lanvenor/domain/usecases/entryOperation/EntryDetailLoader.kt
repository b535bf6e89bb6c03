package com.lanvenor.domain.usecases.entryOperation

import __.EntriesDao
import __.sy1
import com.lanvenor.data.entities.eksiEntries.EntryLocalData
import com.lanvenor.data.entities.eksiEntries.toEntryLocalEntity
import com.lanvenor.data.repository.offline.remote.OfflineEntryRepository
import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity
import com.lanvenor.domain.entities.eksiEntries.EksiEntriesResponseEntity
import com.lanvenor.domain.entities.eksiEntries.EntryLocalEntity
import com.lanvenor.domain.entities.eksiEntries.EntryResponseEntity

/**
 * Builds a one-entry, single-page response for entryId from the local Entries table.
 */
internal class EntryDetailLoader(
    private val useCase: EntryOperationUseCase,
    private val entryId: Long,
) : (Unit) -> EksiEntriesResponseEntity {
    override fun invoke(@Suppress("UNUSED_PARAMETER") unused: Unit): EksiEntriesResponseEntity {
        val entryDao = (useCase.offlineRepository as OfflineEntryRepository).entryDao
        // One bind argument; index 1 holds the entryId placeholder.
        val query = sy1.b(1, "SELECT * FROM Entries WHERE entryId = ?")
        query.c(1, entryId)
        val database = entryDao.database
        database.b()
        val cursor = database.h(query)
        val entries = try {
            val list = ArrayList<EntryLocalData>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(EntriesDao.entryFromCursor(cursor))
            }
            list
        } finally {
            cursor.close()
            query.release()
        }
        // An entry missing from the local store yields an empty placeholder.
        val local = entries.firstOrNull()
            ?.toEntryLocalEntity()
            ?: EntryLocalEntity(0L)
        // Describes a single page: currentTopicPage 1 of totalTopicPage 1, pageIndex 0.
        return EksiEntriesResponseEntity(
            entries = listOf(
                EntryResponseEntity(
                    success = true,
                    author = AuthorResponseEntity(local.authorId.toInt(), local.authorName),
                    entryContent = local.entryContent,
                    entryDate = local.entryDate,
                    entryId = local.entryId,
                    isFavorite = local.isFavorite,
                    isLiked = local.isLiked,
                    isDisliked = local.isDisliked,
                    topicTitle = local.topicTitle,
                )
            ),
            currentTopicPage = 1,
            pageIndex = 0,
            totalTopicPage = 1,
        )
    }
}
