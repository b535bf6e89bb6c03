/*
 * A callback that acts only on a positive Int. It records the current time, runs the prepared
 * old-items statement for that day inside a database transaction, and then starts syncOldItems for
 * the same date on IO threads, keeping the subscription in helper.cache.
 */
package com.lanvenor.eksisozluk.helper.offlineHelper

import app.core.ScreenDependencies
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import com.lanvenor.data.repository.offline.remote.OfflineEntryRepository

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class ControlAndUpdateOfflineDebe(private val helper: ScreenDependencies) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // Null, non-Int, zero or negative input does nothing.
        if (p1 is Int && p1 > 0) {
            val currentTimestamp = System.currentTimeMillis()
            helper.store.putLong("OFFLINE_DEBE_LAST_UPDATE_TIME", currentTimestamp)

            // Reads back the value just written, so it is the current time whenever the write took
            // effect.
            val lastUpdateTime = helper.store.preferences.getLong("OFFLINE_DEBE_LAST_UPDATE_TIME", 0)

            if (lastUpdateTime != 0L) {
                // Formats the timestamp at day precision in the device's time zone.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).apply {
                    timeZone = TimeZone.getDefault()
                }
                val formattedDate = dateFormat.format(Date(lastUpdateTime))

                // Runs the prepared statement for old items with the date bound, inside a transaction
                val dao = (helper.config as OfflineEntryRepository).offlineDao
                val database = dao.database
                database.assertNotSuspendingTransaction()
                val statementHolder = dao.oldItemsStatement
                val statement = statementHolder.acquire()
                statement.bindString(1, formattedDate)
                // Success is marked only after execution returns, so a throwing statement is
                // rolled back; the finally block always releases the statement for reuse.
                database.beginTransaction()
                val affectedRows = try {
                    val count = statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                    count
                } finally {
                    database.endTransaction()
                    statementHolder.release(statement)
                }

                val syncOldItemsFirst = SyncOldItemsFirst(helper, formattedDate)
                // The row count only seeds the stream, and SyncOldItemsFirst ignores it.
                val disposable = Flowable.just(affectedRows)
                    .flatMap { syncOldItemsFirst(it) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({ SyncOldItemsOnSuccess(it) }, { SyncOldItemsOnError(it) })

                helper.cache.add(disposable)
            }
        }

        return Unit
    }
}
