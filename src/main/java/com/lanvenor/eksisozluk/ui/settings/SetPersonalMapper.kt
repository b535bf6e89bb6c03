/*
 * Wraps the view model's generalResponseMapper.Flowable as the mapping function for saving
 * personal data; a null result is allowed.
 */
package com.lanvenor.eksisozluk.ui.settings

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.eksisozluk.entities.general.GeneralResponse

internal class SetPersonalMapper(private val viewModel: SettingsVM) : (GeneralResponseEntity) -> GeneralResponse? {
    override fun invoke(generalResponseEntity: GeneralResponseEntity): GeneralResponse? {
        return viewModel.generalResponseMapper.Flowable(generalResponseEntity)
    }
}
