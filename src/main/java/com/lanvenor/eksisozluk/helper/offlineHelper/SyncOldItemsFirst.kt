/*
 * Maps any upstream value to the repository's syncOldItems stream for the date captured at
 * construction.
 */
package com.lanvenor.eksisozluk.helper.offlineHelper

import app.core.ScreenDependencies
import io.reactivex.Flowable
import com.lanvenor.data.repository.offline.remote.OfflineEntryRepository

internal class SyncOldItemsFirst(private val helper: ScreenDependencies, private val dateString: String) : (Any?) -> Flowable<Int> {
    /**
     * Throws ClassCastException if helper.config is not an OfflineEntryRepository.
     */
    override fun invoke(p1: Any?) = (helper.config as OfflineEntryRepository).syncOldItems(dateString)
}
