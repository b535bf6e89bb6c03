package com.lanvenor.eksisozluk.helper.offlineHelper

import __.pf0
import __.s02

import com.lanvenor.data.repository.offline.remote.OfflineEntryRepository

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class ControlAndUpdateOfflineDebe(private val helper: OfflineDownloadOperationHelper) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // Only a positive Int starts the update. Null or any other value returns without work.
        if (p1 is Int && p1 > 0) {
            val currentTimestamp = System.currentTimeMillis()
            // Written before the read below, so the read returns this same timestamp.
            helper.prefs.putLong(currentTimestamp, "OFFLINE_DEBE_LAST_UPDATE_TIME")

            val lastUpdateTime = helper.prefs.getLong(0, "OFFLINE_DEBE_LAST_UPDATE_TIME")

            if (lastUpdateTime != 0L) {
                // Locale.ROOT keeps the digits ASCII on any device locale. The day is taken in the
                // device time zone.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).apply {
                    timeZone = TimeZone.getDefault()
                }
                val formattedDate = dateFormat.format(Date(lastUpdateTime))

                // Runs the prepared statement for old items with the date bound, inside a transaction
                val dao = (helper.repository as OfflineEntryRepository).offlineDao
                val database = dao.database
                database.b()
                val statementHolder = dao.oldItemsStatement
                val statement = statementHolder.a()
                statement.m(1, formattedDate)
                database.c()
                val affectedRows = try {
                    val count = statement.q()
                    database.i()
                    count
                } finally {
                    database.f()
                    statementHolder.c(statement)
                }

                // The same date string bounds the sync, so it matches the rows the statement
                // targeted.
                val syncOldItemsFirst = SyncOldItemsFirst(helper, formattedDate)
                val disposable = pf0.g(affectedRows)
                    .f { syncOldItemsFirst(it) }
                    .m(s02.b)
                    .h(s02.b)
                    .i({ SyncOldItemsOnSuccess(it) }, { SyncOldItemsOnError(it) })

                helper.disposables.e(disposable)
            }
        }

        return Unit
    }
}
