package com.lanvenor.data.repository.offline.remote

import com.lanvenor.data.entities.topicsModels.OfflineDebeResponseData

/**
 * Returns its argument unchanged, just like OfflineDebeListItemCounter.
 */
object OfflineDebeListItemCounterFallback : Function1<OfflineDebeResponseData, OfflineDebeResponseData> {
    override fun invoke(data: OfflineDebeResponseData): OfflineDebeResponseData {
        // The item count is read but not used.
        data.items.size
        return data
    }
}
