/*
 * Converts the logout response entity into a GeneralResponse with the Refresher's
 * generalResponseMapper.mapFrom; LogoutHandler runs it as the map step on logoutSingle's result.
 */
package com.lanvenor.eksisozluk.ui.settings

import app.core.Refresher
import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.eksisozluk.entities.general.GeneralResponse

internal class LogoutServiceRequestMapper(private val viewModel: Refresher) : (GeneralResponseEntity) -> GeneralResponse? {
    override fun invoke(generalResponseEntity: GeneralResponseEntity): GeneralResponse? {
        return viewModel.generalResponseMapper.mapFrom(generalResponseEntity)
    }
}
