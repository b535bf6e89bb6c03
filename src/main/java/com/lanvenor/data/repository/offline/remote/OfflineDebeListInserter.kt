/*
 * Logs how many items a fetched batch holds, passes those items to
 * OfflineEntryRepository.insertOfflineDebe along with the held repository, and returns that count.
 */
package com.lanvenor.data.repository.offline.remote

import com.lanvenor.data.entities.topicsModels.OfflineDebeResponseData

class OfflineDebeListInserter(private val repository: OfflineEntryRepository) : Function1<OfflineDebeResponseData, Int> {
    override fun invoke(debeResponseData: OfflineDebeResponseData): Int {
        repository.logger.info("Inserting " + debeResponseData.items.size + " items into local database.")
        OfflineEntryRepository.insertOfflineDebe(repository, debeResponseData.items)
        // For example, a batch of three items logs "Inserting 3 items into local database." and
        // returns 3.
        return debeResponseData.items.size
    }
}
