package com.lanvenor.eksisozluk.helper.offlineHelper

import com.lanvenor.data.repository.offline.remote.OfflineEntryRepository

/**
 * Ignores the upstream value. The repository must be an OfflineEntryRepository or the cast throws.
 */
internal class SyncOldItemsFirst(private val helper: OfflineDownloadOperationHelper, private val dateString: String) : (Any?) -> Any {
    override fun invoke(p1: Any?) = (helper.repository as OfflineEntryRepository).syncOldItems(dateString)
}
