/*
 * Maps a domain GeneralResponseEntity from a complaint request to the UI GeneralResponse by
 * delegating to the view model's complainMessageMapper, with no logic of its own.
 */
package com.lanvenor.eksisozluk.ui.directMessageNormalAdapter

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.eksisozluk.entities.general.GeneralResponse

class ComplainMessagesDialogAction1(private val viewModel: DirectMessageWithoutCacheVM):(GeneralResponseEntity)->GeneralResponse{
    override fun invoke(p1: GeneralResponseEntity): GeneralResponse {
        return viewModel.complainMessageMapper.Flowable(p1)
    }
}
