/*
 * Clears isMakingUnreadRequest from a no-argument callback, the same reset
 * MakeUnreadMessageRequest1 does.
 */
package com.lanvenor.eksisozluk.ui.directMessageNormalAdapter

class MakeUnreadMessageRequest2(private val viewModel:DirectMessageWithoutCacheVM):()->Unit{
    override fun invoke() {
        viewModel.isMakingUnreadRequest = false
    }
}
