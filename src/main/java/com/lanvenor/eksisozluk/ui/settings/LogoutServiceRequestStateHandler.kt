/*
 * Posts every logout view state, including loading and error, unchanged to the Refresher's
 * logoutState, so its observers see each stage of the request.
 */
package com.lanvenor.eksisozluk.ui.settings

import app.core.Refresher
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.general.GeneralResponse

internal class LogoutServiceRequestStateHandler(private val viewModel: Refresher) : (ViewState<GeneralResponse>) -> Unit {
    override fun invoke(mutableLiveData: ViewState<GeneralResponse>) {
        viewModel.logoutState.postValue(mutableLiveData)
    }
}
