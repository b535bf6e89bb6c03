/*
 * Converts a general API result into its entity by delegating to the repository's generalMapper,
 * and returns it untyped as Any?.
 */
package com.lanvenor.data.repository.offline.remote

import com.lanvenor.data.entities.general.GeneralResponseData

class OfflineEntryActionEntityMapper(private val repository: OfflineEntryRepository) : Function1<GeneralResponseData, Any?> {
    override fun invoke(data: GeneralResponseData): Any? {
        return repository.generalMapper.mapToEntity(data)
    }
}
