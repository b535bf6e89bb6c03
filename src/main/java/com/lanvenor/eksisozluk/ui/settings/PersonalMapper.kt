/*
 * Turns a PersonalEntity into the UI Personal model via the view model's personalMapper.Flowable;
 * the result may be null.
 */
package com.lanvenor.eksisozluk.ui.settings

import com.lanvenor.domain.entities.settings.PersonalEntity
import com.lanvenor.eksisozluk.entities.settings.Personal

internal class PersonalMapper(private val viewModel: SettingsVM) : (PersonalEntity) -> Personal? {
    override fun invoke(personalEntity: PersonalEntity): Personal? {
        return viewModel.personalMapper.Flowable(personalEntity)
    }
}
