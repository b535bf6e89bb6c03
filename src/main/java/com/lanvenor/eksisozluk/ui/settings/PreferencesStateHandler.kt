/*
 * Copies each loaded preferences view state into preferencesState and, whenever it carries data,
 * saves the link-opening flag in appPreferences.
 */
package com.lanvenor.eksisozluk.ui.settings

import app.core.Refresher
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.settings.EksiPreferences

internal class PreferencesStateHandler(private val viewModel: Refresher) : (ViewState<EksiPreferences>) -> Unit {
    override fun invoke(personalViewState: ViewState<EksiPreferences>) {
        personalViewState.toString()
        viewModel.preferencesState.postValue(ViewState(personalViewState.status, personalViewState.data, personalViewState.message))

        if (personalViewState.data != null) {
            // isLinkOpenInApp is stored under APP_LINK_OPEN_EXTERNAL, the same key that
            // SetPreferencesStateHandler writes after a successful save.
            viewModel.appPreferences.putBoolean("APP_LINK_OPEN_EXTERNAL", personalViewState.data!!.isLinkOpenInApp)
        }
    }
}
