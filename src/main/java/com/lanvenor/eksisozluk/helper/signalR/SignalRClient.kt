/*
 * Keeps one SignalR connection to the "ChatHub" hub for live direct messages and typing signals,
 * and passes incoming events to whichever listener fields are set. initSignalR schedules
 * startHubSession on an Rx Flowable after delayTime seconds. startHubSession builds a fresh
 * HubConnection with auth and device headers, starts it over long polling, wires connection events
 * and registers the MessageReceived and TypingStarted handlers. Every state change is stored in
 * socketStatus, and a Disconnected state runs initSignalR again while listenerCloseFlag is true.
 * Connection errors raise delayTime by one up to 5, and a successful connect resets it to 0.
 */
package com.lanvenor.eksisozluk.helper.signalR

import app.core.DirectMessageChatPresenter
import app.core.DirectMessageSocketListener
import app.core.Keys
import app.core.MessageArrivedListener
import app.core.NavAnimations
import app.core.PushListenerState
import app.core.ScreenRouter
import app.core.ServerUrls
import app.core.SessionManager
import app.core.SocketResponseHandler
import app.core.StatusListeners
import app.core.TypingResetTask

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.clientInfo.ClientInfoResponse
import com.lanvenor.eksisozluk.entities.directMessage.DirectMessageSocketResponse
import com.lanvenor.eksisozluk.socket.aspnet.signalr.client.http.android.AndroidPlatformComponent
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.ConnectionState
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.LogLevel
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.Logger
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.Platform
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.hubs.HubConnection
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.hubs.HubProxy
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.transport.LongPollingTransport

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.internal.subscribers.LambdaSubscriber
import org.reactivestreams.Publisher

import java.util.Objects
import java.util.Timer
import java.util.concurrent.TimeUnit

class SignalRClient(
    var sharedHelper: SessionManager,
    var notificationHelper: ScreenRouter,
    var baseUrlConfigHelper: ServerUrls,
    var unreadMessageCountHelper: PushListenerState
) {
    /**
     * Passed to both HubConnection and LongPollingTransport; logMessage has an empty body, so log
     * output is dropped.
     */
    val logger: Logger = Logger { message, level -> logMessage(message, level) }
    /**
     * Seconds initSignalR waits before starting a session. With three errors since the last
     * successful connect, the next start waits 3 seconds.
     */
    var delayTime = 0

    /**
     * Recomputed in firstInitConnection, so each new connection picks up the current access token.
     */
    var token = NavAnimations.tokenPrefix + sharedHelper.getAccessToken()


    private var connection: HubConnection? = null
    private var connectionProxy: HubProxy? = null

    var messageArrivedListener: MessageArrivedListener? = null
    var messageLastMessageArrivedListener: MessageArrivedListener? = null
    var messageListArrivedListener: MessageArrivedListener? = null
    var messageSendListener: MessageArrivedListener? = null
    var messageTypingListener: SocketResponseHandler? = null
    var socketStatusListeners: StatusListeners? = null


    /**
     * Written only by onSocketStateChanged; typingStartAction sends nothing unless this is
     * Connected.
     */
    var socketStatus = ConnectionState.Disconnected

    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    var disposable: Disposable? = null

    /**
     * Stored before the listener null check, so it holds the latest state even when no listener is
     * attached.
     */
    var lastStatus: ViewState<String> = ViewState.loading("")

    /**
     * While true, a Disconnected state triggers a reconnect. closeConnectionFromListener clears it
     * and initSignalR sets it again.
     */
    var listenerCloseFlag = true


    /**
     * Each call replaces the connection and proxy. Headers are cleared before being filled, so an
     * old token does not linger. Handlers are then registered on the new proxy.
     */
    private fun firstInitConnection() {
        triggerSocketStateListener(ViewState.loading())
        val baseUrl = if (baseUrlConfigHelper.remoteConfigClient.preferences.getBoolean(Keys.ALTERNATE_URL_ENABLED, false))
            ServerUrls.testApiUrlAlt
        else
            baseUrlConfigHelper.getBaseUrl()

        setConnection(HubConnection(baseUrl, "", true, logger))
        token = NavAnimations.tokenPrefix + sharedHelper.getAccessToken()
        connection?.headers?.clear()
        connection?.headers?.put(NavAnimations.authHeader, token)
        connection?.headers?.put(NavAnimations.clientHeader, sharedHelper.getDeviceId())
        connection?.disconnect()
        connectionProxy = connection?.createHubProxy("ChatHub")
        initMessageReciver()
    }

    /**
     * Records the timestamp, notifies both the single-chat and list listeners, then marks the
     * sender unread. A message from "a" while currentKey is "b" puts a=true in the registry and
     * refreshes it.
     */
    private fun initMessageArrived(it: DirectMessageSocketResponse) {
        Objects.toString(it)

        it.timestamp?.let { t -> notificationHelper.timestamps.add(t) }
        messageArrivedListener?.onDirectMessage(it)

        messageListArrivedListener?.onDirectMessage(it)

        // A null sender becomes "", which the following check skips.
        val result = it.sender ?: ""

        // Messages from the currently open chat are not counted as unread
        if (result == "" || result == unreadMessageCountHelper.currentKey) return
        unreadMessageCountHelper.registry.put(result, true)
        unreadMessageCountHelper.refresh()
    }

    /**
     * Removing the handlers first means repeated calls on the same proxy do not register each
     * event twice.
     */
    private fun initMessageReciver() {
        removeProxySubscription()

        getConnectionProxy().apply {
            on(
                "MessageReceived",
                { response: DirectMessageSocketResponse -> onMessageArrived(this@SignalRClient, response) },
                DirectMessageSocketResponse::class.java
            )
            on("TypingStarted", { content: String -> onTypingStarted(this@SignalRClient, content) }, String::class.java)
        }
    }

    /**
     * Acts only when the typing user is the open chat's other user. Each TypingStarted posts true
     * and restarts a 5000 ms TypingResetTask, so the indicator stays on while signals keep coming
     * within five seconds.
     */
    private fun initTypingData(it: String) {
        val typingListener = messageTypingListener
        if (typingListener != null) {
            val presenter: DirectMessageChatPresenter = (typingListener as DirectMessageSocketListener).viewModel
            if (presenter.otherUserName == it) {
                presenter.pollTimer.cancel()
                presenter.messagesDisposable.postValue(true)
                // A cancelled Timer cannot schedule again, so a new one is created.
                presenter.pollTimer = Timer()
                presenter.pollTimer.schedule(TypingResetTask(presenter, 1), 5000L)
            }
        }
    }

    private fun removeProxySubscription() {
        // Returning early avoids getConnectionProxy throwing before any proxy exists.
        if (connectionProxy == null) return
        getConnectionProxy().apply {
            removeSubscription("MessageReceived")
            removeSubscription("TypingStarted")
        }
    }

    /**
     * Handlers are removed before disconnecting, so no message is processed during shutdown.
     */
    fun closeConnection() {
        removeProxySubscription()
        if (connection == null) return
        getConnection().disconnect()
    }

    fun closeConnectionFromListener() {
        // A logged-out user has no connection to keep; otherwise clearing the flag stops
        // onSocketStateChanged from reconnecting.
        if (!sharedHelper.isLoggedIn()) return
        listenerCloseFlag = false
        closeConnection()
    }

    fun connectHub() {
        firstInitConnection()
        // onHubConnected is empty; success is reported through the connected callback set in
        // initConnectionEvents.
        getConnection().start(LongPollingTransport(logger)).done { onHubConnected(it) }
    }

    fun getConnection(): HubConnection {
        // Throws until firstInitConnection has set a connection.
        return connection ?: throw NullPointerException()
    }

    fun getConnectionProxy(): HubProxy {
        return connectionProxy ?: throw NullPointerException()
    }

    fun initConnectionEvents() {
        try {
            getConnection().apply {
                connected { onConnectionSucceeded(this@SignalRClient) }
                // On reconnecting, the connection is closed; a reconnect can then come only from
                // the Disconnected path in onSocketStateChanged.
                reconnecting { disconnectClient(this@SignalRClient) }
                connectionSlow { }
                stateChanged { oldState, newState -> onSocketStateChanged(this@SignalRClient, oldState, newState) }
                closed { }
                error {
                    triggerSocketStateListener(ViewState.error("error"))
                    Objects.toString(it)
                    // Caps the delay at 5 seconds.
                    if (delayTime < 5)
                        delayTime++
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun initSignalR() {
        // Loaded before the login check, so the Android platform component is set up even when no
        // connection follows.
        Platform.loadPlatformComponent(AndroidPlatformComponent())
        if (!sharedHelper.isLoggedIn()) return

        val clientInfo = sharedHelper.getObject(
            ClientInfoResponse::class.java,
            Keys.CLIENT_INFO
        ) as ClientInfoResponse?
        if (clientInfo?.enableRealTimeMessagingAndroid ?: true) {
            listenerCloseFlag = true
            // Clearing cancels a start that is still waiting on its delay, so only one pending
            // session start exists.
            compositeDisposable.clear()
            // delayTime is read when this chain is built, so an error that raises it affects only
            // the next initSignalR call.
            try {

                // The hub session is started after a delay that grows with each connection error
                val time = Flowable.just<() -> Unit> { startHubSession(this) }.retryWhen { delayOneSecond(it) }
                    .delay(delayTime.toLong(), TimeUnit.SECONDS)

                compositeDisposable.add(
                    makeRequestWithoutState(
                        time,
                        { runAction(it) },
                        { printError(it) }
                    )
                )
            } catch (ex: Exception) {

            }
        }
    }

    /**
     * Subscribes with an unbounded request and ignores completion, and registers the subscriber so
     * compositeDisposable.clear() can cancel it.
     */
    fun <T> makeRequestWithoutState(
        observable: Flowable<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable {
        val subscriber = LambdaSubscriber<T>(
            { onSuccess(it) },
            { onError(it) },
            Functions.EMPTY_ACTION,
            FlowableInternalHelper.RequestMax.INSTANCE
        )
        observable.subscribe(subscriber)
        compositeDisposable.add(subscriber)
        return subscriber
    }


    fun setConnection(connection: HubConnection?) {
        this.connection = connection
    }

    fun setConnectionProxy(connectionProxy: HubProxy?) {
        this.connectionProxy = connectionProxy
    }


    fun triggerLastMessage(it: DirectMessageSocketResponse) {
        messageLastMessageArrivedListener?.onDirectMessage(it)

    }

    fun triggerSendMessage(it: DirectMessageSocketResponse) {

        messageSendListener?.onDirectMessage(it)
    }

    /**
     * toString() result is unused; the listener receives the same ViewState that is stored.
     */
    fun triggerSocketStateListener(it: ViewState<String>) {
        lastStatus = it
        val listener = socketStatusListeners
        if (listener != null) {
            it.toString()
            listener.onSocketStatus(it)
        }
    }

    fun typingStartAction(otherUserName: String?) {
        // Calls while disconnected or before a proxy exists are dropped, not queued.
        if (this.connectionProxy == null || socketStatus !== ConnectionState.Connected) return
        val typingStarted = getConnectionProxy()
        // Invokes the hub's Typing method with the user's own nick and the recipient.
        typingStarted.invoke("Typing", sharedHelper.getNick(), otherUserName)
    }

    companion object {

        /**
         * Used by retryWhen: each error is delayed one second, then the source is subscribed
         * again.
         */
        private fun delayOneSecond(observable: Flowable<*>): Publisher<*> {
            return observable.delay(1, TimeUnit.SECONDS)
        }

        private fun runAction(action: () -> Unit) {
            action.invoke()
        }

        private fun onHubConnected(it: Void?) {}

        private fun printError(throwable: Throwable) {
            throwable.printStackTrace()
        }

        private fun disconnectClient(it: SignalRClient) {
            it.closeConnection()
        }

        /**
         * Order matters: connectHub creates the connection and proxy that initConnectionEvents and
         * initMessageReciver rely on. The second initMessageReciver call replaces the handlers set
         * during connectHub.
         */
        fun startHubSession(it: SignalRClient) {
            it.connectHub()
            it.initConnectionEvents()
            it.initMessageReciver()
        }

        private fun onConnectionSucceeded(it: SignalRClient) {
            // Resetting delayTime makes the next reconnect after a drop start without waiting.
            it.triggerSocketStateListener(ViewState.success())
            it.delayTime = 0
        }

        /**
         * Runs on every state change. Disconnected with listenerCloseFlag true starts a new
         * initSignalR cycle, which uses the current delayTime.
         */
        @JvmStatic fun onSocketStateChanged(it: SignalRClient, oldState: ConnectionState, newState: ConnectionState) {
            it.socketStatus = newState
            // retry after connection closed
            if (newState === ConnectionState.Disconnected && it.listenerCloseFlag)
                it.initSignalR()
        }


        @JvmStatic fun onMessageArrived(it: SignalRClient, content: DirectMessageSocketResponse) {
            Objects.toString(content)
            it.initMessageArrived(content)
        }

        @JvmStatic fun onTypingStarted(it: SignalRClient, content: String) {
            it.initTypingData(content)
        }

        private fun logMessage(message: String, level: LogLevel) {}
    }
}
