/*
 * Stores each ViewState of the type ControlUserCanSendMessage1 produces into the view model's
 * canSendMessageState, unchanged.
 */
package com.lanvenor.eksisozluk.ui.directMessageNormalAdapter

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.directMessage.UserCanMessageResponse

class ControlUserCanSendMessage2(private val viewModel: DirectMessageWithoutCacheVM):(ViewState<UserCanMessageResponse>)->Unit{
    override fun invoke(p1: ViewState<UserCanMessageResponse>) {
        viewModel.canSendMessageState.value = p1
    }
}
