/*
 * Wraps the send-result stream of one pending message. It passes i the upstream, a
 * ControlSendMessageErrorResponse1 bound to that message and the view model, and 1, then calls c
 * with one second.
 */
package com.lanvenor.eksisozluk.ui.directMessageNormalAdapter

import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse
import com.lanvenor.eksisozluk.entities.directMessage.SendingMessageResponse
import io.reactivex.Flowable
import io.reactivex.internal.operators.flowable.i
import java.util.concurrent.TimeUnit

class SendMessageDisposable2(private val response: MessageBodyResponse,private val viewModel: DirectMessageWithoutCacheVM):(Flowable<SendingMessageResponse>)->Flowable<SendingMessageResponse>{
    override fun invoke(p1: Flowable<SendingMessageResponse>): Flowable<SendingMessageResponse> {
        // The error handler is built per call, so each handler removes only its own message by id.
        return i(p1, ControlSendMessageErrorResponse1(response,viewModel), 1).c(1L, TimeUnit.SECONDS)
    }
}
