package app.core

import com.lanvenor.data.repository.messages.MessagesRemoteRespository
import io.reactivex.Flowable

/**
 * The inbox list's request state: the search in force ("search/abc", or null for the plain inbox)
 * and the source its pages come from.
 */
class MessageRequestState {

    lateinit var serviceHolder: MessagesRemoteRespository
    var searchPath: String? = null

    /** Page [page] of the inbox, filtered by the search in force. */
    fun getMessages(page: Int): Flowable<Any?> =
        serviceHolder.getMessageListWithSearchParameter(searchPath ?: "", page)
}
