/*
 * Reduces an image-removal reply to the generic GeneralResponseEntity, fetching
 * generalResponseMapper from the repository on each call, as the other remove, block, mute and
 * follow replies do.
 */
package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.data.entities.general.GeneralResponseData

/**
 * Maps an image-removal reply to GeneralResponseEntity through the repository's generalResponseMapper.
 */
internal class UserRepositoryImpRemoveImage1(private val repository: UserRepositoryImp): (GeneralResponseData) -> GeneralResponseEntity{
    override fun invoke(value: GeneralResponseData): GeneralResponseEntity {
        return repository.generalResponseMapper.mapToEntity(value)
    }
}
