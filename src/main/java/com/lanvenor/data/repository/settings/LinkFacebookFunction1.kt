/*
 * Maps a GeneralResponseData through the repository's generalResponseMapper, which is looked up on
 * each call, and returns the result as Any.
 */
package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.general.GeneralResponseData

internal class LinkFacebookFunction1(private val repository: SettingsRepository) : Function1<GeneralResponseData, Any> {
    override fun invoke(it: GeneralResponseData): Any {
        return repository.generalResponseMapper.mapToEntity(it)
    }
}
