/*
 * Clears isMakingUnreadRequest on a mark-unread response and ignores the response body entirely.
 */
package com.lanvenor.eksisozluk.ui.directMessageNormalAdapter

import com.lanvenor.domain.entities.general.GeneralResponseEntity

class MakeUnreadMessageRequest1(private val viewModel: DirectMessageWithoutCacheVM):(GeneralResponseEntity)->Unit{
    override fun invoke(p1: GeneralResponseEntity) {
        viewModel.isMakingUnreadRequest = false
    }
}
