/*
 * Handles a failed send of one pending message. Errors with no message, or with the exact
 * no-connection text, pass through. Any other error is posted for display, the pending message is
 * removed by id, and a new Exception is thrown.
 */
package com.lanvenor.eksisozluk.ui.directMessageNormalAdapter

import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse

class ControlSendMessageErrorResponse1(private val response: MessageBodyResponse,private val viewModel: DirectMessageWithoutCacheVM):(Throwable)->Any{
    override fun invoke(p1: Throwable): Any {
        val errorMessage = p1.message
        if (errorMessage == "internet bağlantısı yok" || errorMessage == null)
            // Returning the throwable instead of throwing leaves the pending message in the list.
            return p1
        viewModel.errorMessageState.postValue(errorMessage)
        // drop the failed message from the list
        val different = ArrayList<MessageBodyResponse>()
        viewModel.messages.forEach {
            if (it.id != response.id){
                different.add(it)
            }
        }
        // Clearing and then adding keeps the same list instance while replacing its contents.
        viewModel.messages.clear()
        viewModel.messages.addAll(different)
        viewModel.updateMessages(different)

        // An emptied conversation also posts an empty list so observers of messageListState see no
        // messages.
        if (different.size == 0)
            viewModel.messageListState.postValue(mutableListOf())
        // The thrown Exception carries no message or cause.
        throw Exception()
    }
}
