/*
 * Maps bare TwitterAuthUrlData through the repository's twitterAuthUrlDataMapper, which is read on
 * each call, and returns the result as Any.
 */
package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.settings.TwitterAuthUrlData

internal class GetTwitterAuthUrlFunction2(private val repository: SettingsRepository) : Function1<TwitterAuthUrlData, Any> {
    override fun invoke(it: TwitterAuthUrlData): Any {
        return repository.twitterAuthUrlDataMapper.mapToEntity(it)
    }
}
