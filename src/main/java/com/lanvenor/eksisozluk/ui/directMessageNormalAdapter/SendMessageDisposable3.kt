/*
 * Tracks delivery of one outgoing message from its send-request ViewState. Loading marks it
 * pending. A success with a nonzero data.id marks it sent, stores sendMessageId as its id and
 * announces it over the socket. Every non-error state then refreshes the message through
 * updateMessage.
 */
package com.lanvenor.eksisozluk.ui.directMessageNormalAdapter

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.directMessage.DirectMessageSocketResponse
import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse
import com.lanvenor.eksisozluk.entities.directMessage.SendingMessageResponse
import com.lanvenor.eksisozluk.helper.enums.ViewStatus
import java.util.Calendar

class SendMessageDisposable3(private val message: MessageBodyResponse,private val viewModel: DirectMessageWithoutCacheVM):(ViewState<SendingMessageResponse?>)->Unit{
    override fun invoke(p1: ViewState<SendingMessageResponse?>) {
        if (p1.status == ViewStatus.LOADING) {
            message.status = 0
        }
        else if (p1.status == ViewStatus.SUCCESS &&
                p1.data != null && p1.data.id != 0L)
        {
            // A success with null data or an id of 0 skips this block but still reaches
            // updateMessage below.
            message.status = 1
            message.id = p1.data.sendMessageId
            // createdAt multiplies epoch milliseconds by 10000 and adds a fixed offset. At 1000 ms
            // it is 621355968010000000.
            val sentMessageSocket = DirectMessageSocketResponse(
                    messageId = message.id,
                    message = message.content.toString(),
                    authorName = viewModel.avatarCache.currentUserName,
                    userName =  viewModel.userName,
                    // current time as .NET ticks
                    createdAt = Calendar.getInstance()
                            .timeInMillis * 10000 + 621355968000000000,
            )
            viewModel.socketManager.triggerSendMessage(sentMessageSocket)
        }

        // On error the message is not updated here, because ControlSendMessageErrorResponse1
        // removes it from the list.
        if (p1.status != ViewStatus.ERROR) {
            viewModel.updateMessage(message)
        }
    }
}
