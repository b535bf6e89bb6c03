package com.lanvenor.data.repository.offline.remote

import com.lanvenor.data.entities.topicsModels.OfflineDebeResponseData

/**
 * Returns the very object it receives; items are neither copied nor changed.
 */
object OfflineDebeListItemCounter : Function1<OfflineDebeResponseData, OfflineDebeResponseData> {
    override fun invoke(data: OfflineDebeResponseData): OfflineDebeResponseData {
        // The item count is read but not used.
        data.items.size
        return data
    }
}
