/*
 * Converts a remove-pinned-entry reply into GeneralResponseEntity by delegating to the
 * repository's generalResponseMapper; this function object keeps no state beyond its reference to
 * the repository.
 */
package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.data.entities.general.GeneralResponseData

/**
 * Maps a remove-pinned-entry reply to GeneralResponseEntity, mirroring UserRepositoryImpAddPinnedEntry1
 * exactly.
 */
internal class UserRepositoryImpRemovePinnedEntry1 (private val repository: UserRepositoryImp): (GeneralResponseData) -> GeneralResponseEntity{
    override fun invoke(value: GeneralResponseData): GeneralResponseEntity {
        return repository.generalResponseMapper.mapToEntity(value)
    }
}
