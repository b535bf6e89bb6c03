/*
 * Holds one direct-message conversation as a sorted, de-duplicated list of messages. The list is
 * fed both by realtime arrivals and by fetched pages. Each merge regroups the list by calendar
 * day, labels the last message of each day, reports the first message to the SignalR client and
 * publishes the list. loadConversation and loadNextPage send repository requests whose results are
 * handled by ChatAction instances bound to this presenter. The injected fields (repository,
 * signalRClient, typingState, listenerHolder, currentUser) must be set before onStart or any load
 * runs, because lateinit access throws otherwise.
 */
package app.core

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.directMessage.DirectMessageEntityResponseMapper
import com.lanvenor.eksisozluk.entities.directMessage.DirectMessageListResponse
import com.lanvenor.eksisozluk.entities.directMessage.DirectMessageSocketResponse
import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyDataToResponseMapper
import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse
import com.lanvenor.eksisozluk.entities.directMessage.SendingMessageResponseMapper
import com.lanvenor.eksisozluk.entities.general.GeneralResponseMapper
import com.lanvenor.eksisozluk.entities.messages.MessageResponse
import com.lanvenor.eksisozluk.helper.signalR.SignalRClient
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.Objects
import java.util.Timer
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList

class DirectMessageChatPresenter : BaseSearchViewModel() {

    lateinit var viewStateLiveData: MutableViewState<ViewState<DirectMessageListResponse>>
    lateinit var messagesLiveData: MutableViewState<List<MessageBodyResponse?>?>

    lateinit var messagesDisposable: EventLiveData
    lateinit var refreshDisposable: EventLiveData
    lateinit var pagingDisposable: EventLiveData
    lateinit var errorLiveData: MutableViewState<String>
    lateinit var headerLiveData: MutableViewState<String>
    lateinit var footerLiveData: MutableViewState<String>
    lateinit var notificationLiveData: MutableViewState<ViewState<String>>

    lateinit var pollTimer: Timer
    lateinit var eventSubject: io.reactivex.subjects.PublishSubject<Any>
    lateinit var entityMapper: DirectMessageEntityResponseMapper
    lateinit var generalMapper: GeneralResponseMapper
    lateinit var sendingMapper: SendingMessageResponseMapper
    lateinit var messageMapper: MessageBodyDataToResponseMapper
    lateinit var messageArrivedListener: MessageArrivedListener
    lateinit var currentUser: AppInfo
    lateinit var repository: DirectMessageListSource
    lateinit var listenerHolder: ScreenRouter
    lateinit var signalRClient: SignalRClient
    lateinit var typingState: PushListenerState
    @JvmField var active = false
    /**
     * Chooses the archive-thread endpoint over the full-body endpoint in loadNextPage.
     */
    @JvmField var sentBox = false
    @JvmField var readMarked = false

    /**
     * Its unread flag and count are cleared by resetUnreadState; a null value is skipped.
     */
    @JvmField var currentMessage: MessageResponse? = null
    @JvmField var messageIndex = 0
    /**
     * Used as the fetch key in loadConversation and as the other party's name in
     * notifyLastMessage.
     */
    @JvmField var otherUserName: String = ""

    lateinit var messageListLiveData: MutableViewState<List<MessageBodyResponse>>
    /**
     * Master message list, shared by both merge paths and rewritten in place while its own monitor
     * is held.
     */
    lateinit var pendingMessages: CopyOnWriteArrayList<MessageBodyResponse>
    lateinit var messageCache: HashMap<Long, io.reactivex.disposables.Disposable>

    var isPaging = false
    var retryCount = 0
    /**
     * Zero means no page has been requested yet, which is the only case that shows the loading
     * state.
     */
    var pageNumber = 0
    /**
     * Set to the id of the first message after each regrouping.
     */
    @JvmField var lastMessageId: Long = 0
    var isSending = false
    var conversationId: Int = 0

    // The chat's own state; the repository, the session, the realtime client and the shared
    // notification state are handed in by the injector.
    init {
        viewStateLiveData = MutableViewState()
        messagesLiveData = MutableViewState()
        messagesDisposable = EventLiveData()
        refreshDisposable = EventLiveData()
        pagingDisposable = EventLiveData()
        errorLiveData = MutableViewState()
        headerLiveData = MutableViewState()
        footerLiveData = MutableViewState()
        notificationLiveData = MutableViewState()
        pollTimer = Timer()
        eventSubject = io.reactivex.subjects.PublishSubject.create()
        entityMapper = DirectMessageEntityResponseMapper()
        generalMapper = GeneralResponseMapper()
        sendingMapper = SendingMessageResponseMapper()
        messageMapper = MessageBodyDataToResponseMapper()
        messageListLiveData = MutableViewState()
        pendingMessages = CopyOnWriteArrayList()
        messageCache = HashMap()
    }


    /**
     * resetUnreadState detaches the older listeners first; only then is the arrival listener
     * attached.
     */
    fun onStart() {
        resetUnreadState()
        signalRClient.messageArrivedListener = messageArrivedListener
    }

    fun onMessageArrived(messages: MessageBodyResponse) {
        Objects.toString(messages)
        // CopyOnWriteArrayList makes each call atomic but not the add, clear and addAll sequence,
        // so a concurrent merge could otherwise interleave and lose messages.
        synchronized(pendingMessages) {
            pendingMessages.add(messages)
            // Drop duplicates by id and direction, then sort
            val sorted = pendingMessages
                .distinctBy { Pair(it.id, it.isOutgoing) }
                .sortedWith(MessageComparator(MessageSortKey(5), 0))
            // Refilling the same list instead of replacing it keeps every holder of the reference
            // looking at the sorted result.
            pendingMessages.clear()
            pendingMessages.addAll(sorted)
            try {
                val result = groupMessagesByDate(pendingMessages)
                notifyLastMessage(result[0])
                // This path posts the value, while appendMessages sets it directly.
                messageListLiveData.postValue(result)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null or empty list returns at once without touching state.
     */
    fun appendMessages(messages: List<MessageBodyResponse>?) {
        if (!messages.isNullOrEmpty()) {
            synchronized(pendingMessages) {
                pendingMessages.addAll(messages)
                // distinctBy keeps the first occurrence, and addAll appends, so existing objects
                // win over fetched copies. For example, id 7 outgoing already present stays as the
                // old object. Id 7 incoming is a different key and is kept as well.
                val sorted = pendingMessages
                    .distinctBy { Pair(it.id, it.isOutgoing) }
                    .sortedWith(MessageComparator(MessageSortKey(6), 1))
                pendingMessages.clear()
                pendingMessages.addAll(sorted)
                try {
                    val result = groupMessagesByDate(pendingMessages)
                    notifyLastMessage(result[0])
                    messageListLiveData.setValue(result)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Fetches the conversation with otherUserName, maps it through ChatAction kind 2 and delivers
     * the result to ChatAction kind 3.
     */
    fun loadConversation() {
        subscribeSingle(
            repository.fetchDirectMessages(otherUserName, true)
                .map(MapFunction(ChatAction(this, 2), 25)),
            ChatAction(this, 3)
        )
    }

    fun loadNextPage() {
        if (pageNumber == 0) {
            viewStateLiveData.setValue(ViewState.loading())
        }
        // The counter is incremented before the request, so the first call asks for page 1.
        pageNumber++
        if (pageNumber == -1) {
            return
        }
        // The sent box and the inbox use different endpoints but the same check and map chain.
        val observable = if (sentBox) {
            repository.api.getArchiveMessageThread(repository.query, pageNumber)
        } else {
            repository.api.getMessageThreadFullBody(repository.query, pageNumber)
        }
        subscribeFlow(
            observable.map(FlatMapFunction(ChatAction(this, 7), 0)),
            ChatAction(this, 8)
        )
    }

    /**
     * groupBy keeps keys in order of first appearance and keeps the messages within a key in input
     * order. So same-day messages are pulled together: days A, B, A come out as A, A, B. The
     * output list reuses the input message objects.
     */
    fun groupMessagesByDate(messages: CopyOnWriteArrayList<MessageBodyResponse>): ArrayList<MessageBodyResponse> {
        val ungroupedList = ArrayList<MessageBodyResponse>()
        val dateGroups: Map<String, List<MessageBodyResponse>> =
            messages.groupBy { message ->
                val date = message.dateString
                // New formatters are built for every message, so no SimpleDateFormat instance is
                // shared between the callers that run this method.
                val parser =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ROOT)
                // Server timestamps are read as Europe/Istanbul time and formatted as dd.MM.yyyy
                // in the device's default zone, so a late-evening message can land on a different
                // day.
                parser.timeZone = TimeZone.getTimeZone("Europe/Istanbul")
                val alt =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)
                alt.timeZone = TimeZone.getTimeZone("Europe/Istanbul")
                val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
                formatter.timeZone = TimeZone.getDefault()

                // Timestamps with milliseconds are tried first, then the plain seconds form. A
                // date neither parser accepts, including null, falls into one shared group whose
                // label is empty.
                try {
                    formatter.format(parser.parse(date))
                } catch (e: Exception) {
                    try {
                        formatter.format(alt.parse(date))
                    } catch (ex: Exception) {
                        ""
                    }
                }
            }

        dateGroups.forEach { (key, items) ->
            val group = items
            // Only the last message of each day carries the day label
            group.forEachIndexed { index, message ->
                if (index == group.size - 1) {
                    if (DateUtils.isToday(
                            group[index].dateString
                        )
                    ) {
                        message.messageSameDayString = "bugün"
                    } else {
                        message.messageSameDayString = key
                    }
                } else {
                    // Messages are reused across merges, so clearing here stops a label from an
                    // earlier pass from sticking to a message that is no longer last.
                    message.messageSameDayString = null
                }
                ungroupedList.add(message)
            }
        }

        // Throws on an empty list; both merge paths call this only after adding at least one
        // message.
        lastMessageId = ungroupedList[0].id
        return ungroupedList
    }

    /**
     * Clears the current conversation's unread flag and count, then empties the typing key and
     * detaches the typing, socket-status and message listeners.
     */
    fun resetUnreadState() {
        currentMessage?.unread = false
        currentMessage?.unreadCount = 0
        typingState.currentKey = ""
        signalRClient.messageTypingListener = null
        signalRClient.socketStatusListeners = null
        listenerHolder.messageListener = null
    }

    /**
     * Builds a socket response from a message and hands it to the SignalR client. For an outgoing
     * message, otherUserName is passed first and the session user's name second; an incoming
     * message reverses them. The timestamp is left null and the thread id is conversationId.
     */
    fun notifyLastMessage(message: MessageBodyResponse) {
        val response = DirectMessageSocketResponse(
            message.id,
            message.content.toString(),
            if (message.isOutgoing) otherUserName else currentUser.userName(),
            if (message.isOutgoing) currentUser.userName() else otherUserName,
            timestamp = null,
            dateString = message.dateString,
            threadId = conversationId
        )
        response.timestamp

        signalRClient.triggerLastMessage(response)
    }
}
