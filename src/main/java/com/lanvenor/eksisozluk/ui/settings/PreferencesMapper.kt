/*
 * Converts a PreferencesEntity to EksiPreferences with the Refresher's preferencesMapper.mapFrom,
 * exposed as a function that may return null.
 */
package com.lanvenor.eksisozluk.ui.settings

import app.core.Refresher
import com.lanvenor.domain.entities.settings.PreferencesEntity
import com.lanvenor.eksisozluk.entities.settings.EksiPreferences

internal class PreferencesMapper(private val viewModel: Refresher) : (PreferencesEntity) -> EksiPreferences? {
    override fun invoke(preferencesEntity: PreferencesEntity): EksiPreferences? {
        return viewModel.preferencesMapper.mapFrom(preferencesEntity)
    }
}
