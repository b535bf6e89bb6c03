/*
 * Republishes each personal-data view state to personalState as a new ViewState with the same
 * status, data and message.
 */
package com.lanvenor.eksisozluk.ui.settings

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.settings.Personal

internal class PersonalStateHandler(private val viewModel: SettingsVM) : (ViewState<Personal>) -> Unit {
    override fun invoke(personalViewState: ViewState<Personal>) {
        viewModel.personalState.postValue(ViewState(personalViewState.status, personalViewState.data, personalViewState.message))
    }
}
