/*
 * Each request goes through ApiService, and most answers pass a check step given this repository
 * before mapping. The three thread calls share thread(), whose map step returns a stream rather
 * than a value, so flatMap merges that inner stream's items into the result; the other calls map
 * to a single value. The thread mappers share threadMapper, the plain acknowledgements share
 * generalMapper, and the recipient and send mappers are built on each call.
 */
package com.lanvenor.data.repository.directMessage

import app.core.ApiService
import com.lanvenor.data.entities.directMessage.DirectMessageListDataToEntityMapper
import com.lanvenor.data.entities.directMessage.DirectMessageListResponseData
import com.lanvenor.data.entities.directMessage.SendingMessageEntityMapper
import com.lanvenor.data.entities.directMessage.SendingMessageResponseData
import com.lanvenor.data.entities.directMessage.UserCanMessageResponseData
import com.lanvenor.data.entities.directMessage.UserCanMessageResponseEntityMapper
import com.lanvenor.data.entities.directMessage.request.SendMessageRequestData
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper
import io.reactivex.Flowable
import java.util.HashMap

/**
 * One conversation with a user: its pages (inbox or archive), the unread part, sending, marking
 * read, reporting, and whether the user can be messaged. Each answer is checked (ResponseUtils).
 */
class DirectMessageRemoteRepositoryImp(val apiService: ApiService) {
    private val threadMapper = DirectMessageListDataToEntityMapper()
    private val generalMapper = GeneralResponseDataEntityMapper()

    /**
     * The check result is cast to DirectMessageListResponseData and the map step's result to
     * Flowable<Any>. The second cast is unchecked for its type argument. If either cast fails
     * inside flatMap, RxJava ends the stream with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun thread(source: Flowable<retrofit2.Response<com.lanvenor.data.entities.GenericResponse<DirectMessageListResponseData>>>,
                       check: (com.lanvenor.data.network.ApiResponse<DirectMessageListResponseData>) -> Any,
                       map: (DirectMessageListResponseData) -> Any): Flowable<Any> =
        source.map(check).flatMap { map(it as DirectMessageListResponseData) as Flowable<Any> }

    fun getMessageThreadFullBody(nick: String, page: Int): Flowable<Any> =
        thread(apiService.getThread(nick, page), GetMessageThreadFullBodyCheck(this), GetMessageThreadFullBodyMap(threadMapper))

    fun getArchiveMessageThread(nick: String, page: Int): Flowable<Any> =
        thread(apiService.archiveThread(nick, page), GetArchiveMessageThreadCheck(this), GetArchiveMessageThreadMap(threadMapper))

    /**
     * markRead is passed to the endpoint unchanged, and the answer goes through the same thread
     * mapping as the full pages.
     */
    fun getMessageThreadUnread(nick: String, markRead: Boolean): Flowable<Any> =
        thread(apiService.markThreadRead(nick, markRead), GetMessageThreadUnreadCheck(this), GetMessageThreadUnreadMap(threadMapper))

    fun getCanMessageUserInfo(nick: String): Flowable<Any> =
        apiService.getMessageRecipientInfo(nick).map(GetCanMessageUserInfoCheck(this))
            .map { GetCanMessageUserInfoMap(UserCanMessageResponseEntityMapper()).invoke(it as UserCanMessageResponseData) }

    fun sendMessage(body: SendMessageRequestData): Flowable<Any> =
        apiService.sendMessage(body).map(SendMessageCheck(this))
            .map { SendMessageMap(SendingMessageEntityMapper()).invoke(it as SendingMessageResponseData) }

    /**
     * Unlike the calls above, this has no separate check step: one step given generalMapper turns
     * the answer, as in both report calls below.
     */
    fun markRead(nick: String): Flowable<Any> = apiService.markMessagesRead(nick).map(MarkReadMap(generalMapper))

    fun reportMessagesWithComplainType(map: HashMap<String, Any>): Flowable<Any> =
        apiService.reportMessages(map).map(ReportMessagesWithComplainTypeMap(generalMapper))

    fun reportArchiveMessagesWithComplainType(map: HashMap<String, Any>): Flowable<Any> =
        apiService.reportArchivedMessages(map).map(ReportArchiveMessagesWithComplainTypeMap(generalMapper))
}
