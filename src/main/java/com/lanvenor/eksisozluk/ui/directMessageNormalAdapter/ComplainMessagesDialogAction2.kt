/*
 * Publishes each complaint request ViewState, whether loading, success or error, to the view
 * model's complainMessageState without changing it.
 */
package com.lanvenor.eksisozluk.ui.directMessageNormalAdapter

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.general.GeneralResponse

class ComplainMessagesDialogAction2(private val viewModel:DirectMessageWithoutCacheVM):(ViewState<GeneralResponse>)->Unit{
    override fun invoke(p1: ViewState<GeneralResponse>) {
        viewModel.complainMessageState.value = p1
    }
}
