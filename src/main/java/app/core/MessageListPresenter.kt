/*
 * Holds a screen's message-thread list and keeps it current from paged loads, search, realtime
 * socket events and push refreshes. Pages come from the repository's getMessages under a page
 * counter, archive and delete requests go through its serviceHolder, and the result callbacks are
 * built with this presenter. Socket events find the matching thread and build an updated copy of
 * it. That copy goes to replaceMessage, which, like updateMessage, deduplicates by id, sorts and
 * publishes a new list. subscribeRealtime registers listeners on the realtime client and the push
 * state and onCleared removes them, so the injected fields must be set before either runs.
 */
package app.core

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.directMessage.DirectMessageSocketResponse
import com.lanvenor.eksisozluk.entities.general.GeneralResponseMapper
import com.lanvenor.eksisozluk.entities.messages.MessageListEntityResponseMapper
import com.lanvenor.eksisozluk.entities.messages.MessageResponse
import com.lanvenor.eksisozluk.helper.signalR.SignalRClient

class MessageListPresenter : BaseSearchViewModel() {

    lateinit var eventState: EventLiveData
    @JvmField var paused = false
    lateinit var session: SessionManager
    lateinit var repository: MessageRequestState
    lateinit var signalRClient: SignalRClient
    lateinit var refreshState: PushListenerState
    lateinit var navigator: ScreenRouter
    /**
     * Last requested page. loadNextPage increments it before each request, and searchMessages
     * resets it to 0.
     */
    var page = 0
    var pageCount = 0
    lateinit var messageListMapper: MessageListEntityResponseMapper
    @JvmField var totalCount = 0
    lateinit var messageList: MutableViewState<ArrayList<MessageResponse>>
    lateinit var threadNotFound: EventLiveData
    lateinit var errorState: MutableViewState<Any>
    lateinit var viewState: MutableViewState<ViewState<Any>>
    lateinit var generalResponseMapper: GeneralResponseMapper
    lateinit var pendingEvent: EventLiveData

    // The list's own state; the session, the request state, the realtime client, the unread state
    // and the router are handed in by the injector.
    init {
        eventState = EventLiveData()
        messageListMapper = MessageListEntityResponseMapper()
        messageList = MutableViewState()
        threadNotFound = EventLiveData()
        errorState = MutableViewState()
        viewState = MutableViewState()
        generalResponseMapper = GeneralResponseMapper()
        pendingEvent = EventLiveData()
    }

    companion object {
        // Merges new threads into the current list, keeps the first entry per id and sorts the result.
        @JvmStatic
        fun updateMessage(
            presenter: MessageListPresenter,
            messages: List<MessageResponse>?,
            loadUpList: Boolean,
        ) {
            val messagesListResult = presenter.messageList
            val currentList = messagesListResult.getValue() as ArrayList<MessageResponse>? ?: ArrayList()
            val newMessages: List<MessageResponse> =
                if (messages.isNullOrEmpty()) ArrayList() else messages
            if (loadUpList) currentList.addAll(0, newMessages) else currentList.addAll(newMessages)
            // distinctBy keeps the first occurrence, so prepended threads win over older entries
            // with the same id, while appended ones lose to existing entries. Example: current
            // [A1, B2] plus new [A1'] with loadUpList true gives [A1', A1, B2], then [A1', B2]
            // before sorting.
            val sorted = currentList.distinctBy { it.id }.sortedWith(MessageComparator(9))
            // currentList is the object held as the current value; it is emptied and a separate
            // list is published in its place.
            currentList.clear()
            val result = ArrayList<MessageResponse>()
            result.addAll(sorted)
            messagesListResult.setValue(result)
        }
    }

    override fun onCleared() {
        super.onCleared()
        val signalClient = signalRClient
        // These are the three listeners that subscribeRealtime set, so the client stops calling
        // into this cleared presenter.
        signalClient.messageSendListener = null
        signalClient.messageListArrivedListener = null
        signalClient.messageLastMessageArrivedListener = null
        refreshState.listener = null
    }

    fun replaceMessage(message: MessageResponse, index: Int, markAsRead: Boolean) {
        val messagesListResult = messageList
        val currentList = messagesListResult.getValue() as ArrayList<MessageResponse>? ?: ArrayList()
        // With index -1 the list itself is unchanged, but markAsRead still updates the message and
        // the sorted list is still republished.
        if (index != -1) {
            currentList[index] = message
        }
        // The message was stored by reference above, so clearing its unread fields after the
        // assignment still shows in the list.
        if (markAsRead) {
            message.unreadCount = 0
            message.unread = false
        }
        val sorted = currentList.distinctBy { it.id }.sortedWith(MessageComparator(10))
        val result = ArrayList<MessageResponse>()
        result.addAll(sorted)
        messagesListResult.postValue(result)
    }

    fun syncThreadStatus(threads: List<MessageResponse>) {
        val reducedList = ArrayList<Pair<Int, Long>>()
        threads.forEach { reducedList.add(Pair(it.id, it.maxMessageId)) }
        val threadsCopy = ArrayList<MessageResponse>()
        threadsCopy.addAll(threads)

        // The body maps ThreadIdList to one map per thread, in input order, each holding ThreadId
        // and MaxMessageId.
        val body = HashMap<String, Any>()
        val threadIdList = ArrayList<HashMap<String, Any>>()
        reducedList.forEach { pair ->
            val item = HashMap<String, Any>()
            item["ThreadId"] = pair.first
            item["MaxMessageId"] = pair.second
            threadIdList.add(item)
        }
        body["ThreadIdList"] = threadIdList

        val dataSource = repository.serviceHolder
        // This body goes to deleteMessageThread; fetchThreadStatus builds the same body for
        // archiveMessageThread. The shallow copy and the original list both go to
        // ViewStateCallback.
        val mappedRequest = dataSource.deleteMessageThread(body)
        val callback = MessageListCallback(this, 5)
        subscribeFlow(
            mappedRequest.doOnError(FunctionAdapter(callback, 15)),
            ViewStateCallback(this, threads, threadsCopy, 5),
        )
    }

    fun onSocketMessage(status: DirectMessageSocketResponse, markAsRead: Boolean) {
        val sender = status.sender
        val thread = findMessage(status.threadId, sender) ?: return
        val list = messageList.getValue() as ArrayList<MessageResponse>?
        val index = list?.indexOf(thread) ?: -1
        if (index != -1) {
            // the thread currently open in the chat screen is not marked unread
            val isActiveThread = refreshState.currentKey == thread.rawNick
            // The changes go into a copy, and the list entry is replaced only through
            // replaceMessage at the same index.
            val updated = thread.copy()
            val dateString = status.dateString
            // The date string from the event is preferred; otherwise the timestamp is formatted,
            // with 0 when it is missing.
            if (!dateString.isNullOrEmpty()) {
                updated.lastUpdateFormatted = TimeFormatter.formatThreadDate(status.dateString)
            } else {
                updated.lastUpdateFormatted = TimeFormatter.formatThreadDate(TimeFormatter.format(status.timestamp ?: 0L))
            }
            // Example: a thread that is not open and has unreadCount 2 becomes unread with a count
            // of 3, while the open thread keeps its count and is marked read.
            updated.unread = !isActiveThread
            if (!isActiveThread) {
                updated.unreadCount = updated.unreadCount + 1
            }
            updated.lastMessage = status.message ?: ""
            updated.maxMessageId = status.id ?: 0L
            replaceMessage(updated, index, markAsRead)
        }
    }

    fun loadFirstPage() {
        // Requests page 1 through subscribeSingle without touching the page counter that
        // loadNextPage uses.
        val request = repository.getMessages(1)
        val callback = MessageListCallback(this, 3)
        subscribeSingle(request.doOnError(FunctionAdapter(callback, 14)), MessageListCallback(this, 4))
    }

    fun fetchThreadStatus(threads: List<MessageResponse>) {
        val reducedList = ArrayList<Pair<Int, Long>>()
        threads.forEach { reducedList.add(Pair(it.id, it.maxMessageId)) }
        val threadsCopy = ArrayList<MessageResponse>()
        threadsCopy.addAll(threads)

        val body = HashMap<String, Any>()
        val threadIdList = ArrayList<HashMap<String, Any>>()
        reducedList.forEach { pair ->
            val item = HashMap<String, Any>()
            item["ThreadId"] = pair.first
            item["MaxMessageId"] = pair.second
            threadIdList.add(item)
        }
        body["ThreadIdList"] = threadIdList

        val dataSource = repository.serviceHolder
        val mappedRequest = dataSource.archiveMessageThread(body)
        val callback = MessageListCallback(this, 1)
        subscribeFlow(
            mappedRequest.doOnError(FunctionAdapter(callback, 12)),
            ViewStateCallback(this, threads, threadsCopy, 4),
        )
    }

    fun findMessage(threadId: Int, nick: String?): MessageResponse? {
        // Without a nick nothing is looked up and threadNotFound is not posted, even when threadId
        // is non-zero.
        if (nick.isNullOrEmpty()) {
            return null
        }

        val current = messageList.getValue() as ArrayList<MessageResponse>?
        val messages = if (current.isNullOrEmpty()) ArrayList() else current
        // threadId 0 means the lookup goes by rawNick instead of by id; only a failed lookup posts
        // threadNotFound.
        val result = if (threadId != 0)
            messages.find { it.id == threadId }
        else
            messages.find { it.rawNick == nick }

        if (result == null) {
            threadNotFound.postValue(true)
            return null
        }
        return result
    }

    fun loadNextPage(reset: Boolean) {
        if (page == 0) viewState.setValue(ViewState.loading())

        // page moves forward before the request is made and is not rolled back here; reset only
        // selects which callback handles the result.
        val nextPage = page + 1
        page = nextPage
        if (nextPage == -1) {
            return
        }

        val request = repository.getMessages(nextPage)
        val callback = MessageListCallback(this, 0)
        subscribeFlow(request.doOnError(FunctionAdapter(callback, 13)), MessageListCallback(this, if (reset) 6 else 7))
    }

    fun subscribeRealtime() {
        if (session.isLoggedIn()) {
            loadNextPage(false)
            paused = false
            val listArrivedListener = MessageRefreshListener(this)
            val signalClient = signalRClient
            // Each assignment replaces any earlier listener on the client.
            signalClient.messageListArrivedListener = listArrivedListener
            signalClient.messageSendListener = MessageEventListener(this, 1)
            signalClient.messageLastMessageArrivedListener = MessageEventListener(this, 0)

            // bind to push notifications as well
            val refreshListener = MessageRefreshListener(this)
            val push = refreshState
            push.listener = refreshListener
            // The push state gets its own refresh listener and is switched on; onCleared clears
            // only its listener.
            push.enabled = true
        }
    }

    fun refreshAndSubscribe(value: String) {
        // A non-empty value sends only a markRead request for it and skips the subscription; an
        // empty value subscribes.
        if (value != "") {
            val dataSource = repository.serviceHolder
            subscribeSingle(
                dataSource.markRead(value),
                MessageListCallback(this, 2),
            )
            return
        }
        subscribeRealtime()
    }

    fun searchMessages(query: String?) {
        val requestState = repository
        if (!query.isNullOrEmpty()) {
            // The query is kept as search/<query>. Repeating the current query, or clearing when
            // no search is set, returns without reloading, so searching abc twice runs one load.
            if (requestState.searchPath == "search/$query") {
                return
            }
            requestState.searchPath = "search/$query"
        } else {
            val path = requestState.searchPath
            if (path == null || path.isBlank()) {
                return
            }
            requestState.searchPath = null
        }
        // A changed search restarts paging from an empty list, so loadNextPage shows the loading
        // state and requests page 1.
        page = 0
        messageList.setValue(ArrayList<MessageResponse>())
        loadNextPage(false)
    }

    fun removeMessages(messageIds: ArrayList<MessageResponse>) {
        val messagesListResult = messageList
        val messagesList = messagesListResult.getValue() as ArrayList<MessageResponse>? ?: return
        // Threads are removed by equality, and the same list instance is set back as the value.
        for (mes in messageIds) {
            messagesList.remove(mes)
        }
        messagesListResult.setValue(messagesList)
    }
}
