/*
 * Starts a typing notice on the socket for userName, but only when the text is not blank.
 */
package com.lanvenor.eksisozluk.ui.directMessageNormalAdapter

class InitPublishSubject1(private val viewModel:DirectMessageWithoutCacheVM):(String)->Unit{
    override fun invoke(p1: String) {
        if (p1.isNotBlank())
            viewModel.socketManager.typingStartAction(viewModel.userName)
    }
}
