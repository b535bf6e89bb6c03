/*
 * Passes a fetched batch's items to OfflineEntryRepository.insertOfflineDebe with the held
 * repository and returns the item count, without writing a log line first.
 */
package com.lanvenor.data.repository.offline.remote

import com.lanvenor.data.entities.topicsModels.OfflineDebePropertyResponseData
import com.lanvenor.data.entities.topicsModels.OfflineDebeResponseData

class OfflineDebeListInserterFallback(private val repository: OfflineEntryRepository) : Function1<OfflineDebeResponseData, Int> {
    override fun invoke(it: OfflineDebeResponseData): Int {
        val items: List<OfflineDebePropertyResponseData> = it.items
        OfflineEntryRepository.insertOfflineDebe(repository, items)
        // An empty batch still goes through the insert call and yields 0.
        return it.items.size
    }
}
