/*
 * Maps each password-change view state onto changePasswordState using postValue, which may be
 * called from any thread. LOADING and ERROR states are posted unchanged.
 */
package com.lanvenor.eksisozluk.ui.settings

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.general.GeneralResponse
import com.lanvenor.eksisozluk.helper.enums.ViewStatus

internal class ChangePasswordStateHandler(private val viewModel: SettingsVM) : (ViewState<GeneralResponse>) -> Unit {
    override fun invoke(generalResponse: ViewState<GeneralResponse>) {
        if (generalResponse.status == ViewStatus.LOADING) {
            viewModel.changePasswordState.postValue(generalResponse)
        }

        if (generalResponse.status == ViewStatus.ERROR) {
            viewModel.changePasswordState.postValue(generalResponse)
        }

        if (generalResponse.status == ViewStatus.SUCCESS) {
            // The body decides the outcome: only data that is present with success=true gives
            // success(null). Otherwise an error carrying the body's message is posted, or "" when
            // there is no body or message.
            if (generalResponse.data != null && generalResponse.data!!.success) {
                viewModel.changePasswordState.postValue(ViewState.success(null))
            } else {
                viewModel.changePasswordState.postValue(ViewState.error(generalResponse.data?.message
                        ?: ""))
            }
        }
    }
}
