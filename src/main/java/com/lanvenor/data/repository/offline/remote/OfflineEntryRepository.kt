package com.lanvenor.data.repository.offline.remote

import app.core.ApiService
import app.core.DebeDao
import app.core.OfflineEntryDao
import com.lanvenor.data.entities.eksiEntries.EntryLocalDataKt
import com.lanvenor.data.entities.general.GeneralResponseData
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper
import com.lanvenor.data.entities.topicsModels.OfflineDebePropertyResponseData
import com.lanvenor.data.entities.topicsModels.OfflineDebeResponseData
import io.reactivex.Flowable
import java.util.HashMap
import java.util.logging.Logger

/**
 * The debe list for reading offline: fetched from the server and stored in the offline databases
 * (DebeEntries for the list, Entries for the entries' text); the entries' vote and favourite flags
 * are kept there too, and stored reactions are sent back.
 */
class OfflineEntryRepository(val apiService: ApiService, val offlineDao: DebeDao, val entryDao: OfflineEntryDao) {
    val logger: Logger = Logger.getLogger("OfflineEntryRepository")
    val generalMapper = GeneralResponseDataEntityMapper()

    /** Fetches the day's debe list and stores it; the stream gives the number of items stored. */
    fun getOfflineDebe(): Flowable<Int> =
        apiService.getOfflineDebe().map(OfflineDebeListApiResultMapper(this)::invoke)
            .map { OfflineDebeListItemCounter(it as OfflineDebeResponseData) }
            .map(OfflineDebeListInserter(this)::invoke)

    /** Fetches the debe items from the given day (yyyy-MM-dd) on and stores them. */
    fun syncOldItems(fromDate: String): Flowable<Int> =
        apiService.getOfflineDebeSince(fromDate).map(OfflineDebeListApiResultMapperFallback(this)::invoke)
            .map { OfflineDebeListItemCounterFallback(it as OfflineDebeResponseData) }
            .map(OfflineDebeListInserterFallback(this)::invoke)

    /** Sends the votes and favourites stored while offline. */
    fun getOfflineReaction(postParams: HashMap<String, Any>): Flowable<Any?> =
        apiService.sendOfflineEntryAction(postParams).map(OfflineEntryActionResultMapper(this)::invoke)
            .map { OfflineEntryActionEntityMapper(this)(it as GeneralResponseData) }

    fun setLiked(entryId: Long, liked: Boolean) = setFlag("UPDATE Entries SET isLiked = ? WHERE entryId = ?", entryId, liked)

    fun setDisliked(entryId: Long, disliked: Boolean) = setFlag("UPDATE Entries SET isDisliked = ? WHERE entryId = ?", entryId, disliked)

    private fun setFlag(sql: String, entryId: Long, value: Boolean) {
        entryDao.database.assertNotMainThread()
        val statement = entryDao.database.compileStatement(sql)
        try {
            statement.bindLong(1, if (value) 1L else 0L)
            statement.bindLong(2, entryId)
            entryDao.database.runInTransaction { statement.executeUpdateDelete() }
        } finally {
            statement.close()
        }
    }

    companion object {
        /** Stores each item twice: its place in the list (DebeEntries) and its entry (Entries). */
        @JvmStatic
        fun insertOfflineDebe(repository: OfflineEntryRepository, items: List<OfflineDebePropertyResponseData>) {
            val debeDatabase = repository.offlineDao.database
            debeDatabase.assertNotMainThread()
            debeDatabase.runInTransaction { repository.offlineDao.insertAdapter.insert(items.map(EntryLocalDataKt::toOfflineDebeLocalData)) }
            val entryDatabase = repository.entryDao.database
            entryDatabase.runInTransaction { repository.entryDao.insertAdapter.insert(items.map(EntryLocalDataKt::toEntryLocalData)) }
        }
    }
}
