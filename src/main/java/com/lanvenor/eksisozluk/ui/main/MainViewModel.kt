package com.lanvenor.eksisozluk.ui.main

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.core.BaseSearchViewModel
import app.core.EventLiveData
import app.core.PushListenerState
import app.core.SessionManager
import app.core.UriRouter
import com.lanvenor.domain.entities.general.UnreadUserResponseEntity
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.data.repository.writeEntry.WriteEntryRepositoryImpl
import com.lanvenor.eksisozluk.entities.editEntryContent.EditEntryContentResponseMapper
import com.lanvenor.eksisozluk.entities.adModels.AdOperationDataModel
import com.lanvenor.eksisozluk.entities.general.SeylerSeedingResponse
import com.lanvenor.eksisozluk.helper.signalR.SignalRClient
import com.lanvenor.eksisozluk.ui.main.mainVMHelper.setSeylerGenericAdListener
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject

/**
 * The main screen's view model, shared by the tabs' fragments through their activity: unread
 * counts, the SignalR connection, the pending deep link or message, and the ad requests of the
 * screens.
 */
class MainViewModel @Inject constructor(
    @JvmField val signalRClient: SignalRClient,
    @JvmField val userSession: SessionManager
) : BaseSearchViewModel() {

    /** Unread direct messages; the same holder the SignalR client counts into. */
    @JvmField val messageHelper: PushListenerState = signalRClient.unreadMessageCountHelper

    /** Number of unread items shown on the badge; decremented as they are opened. */
    @JvmField var openCount = 0
    @JvmField var pendingMessageId: String? = ""
    @JvmField var openTopic: String? = null
    @JvmField var isFirstLaunch = false
    @JvmField var fcmTokenPending = true
    @JvmField var lastQuery: String? = null
    @JvmField var pendingEntry: Any? = null

    /** Ad requests of the screens; each is answered once per ad unit through [tabChangeEvent]. */
    @JvmField val adOperationFlow = MutableSharedFlow<AdOperationDataModel>(extraBufferCapacity = 16)
    @JvmField val sharedValues = HashMap<String, SeylerSeedingResponse>()
    @JvmField val adCache = HashMap<String, Any?>()

    @JvmField val entryListLiveData = MutableLiveData<Any?>()
    @JvmField val favoriteLiveData = MutableLiveData<Any?>()
    @JvmField val messageLiveData = MutableLiveData<Any?>()
    @JvmField val topicLiveData = MutableLiveData<Any?>()
    @JvmField val notificationLiveData = MutableLiveData<Any?>()
    @JvmField val billingLiveData = MutableLiveData<Any?>()
    @JvmField val eventBus = MutableLiveData<Any?>()
    @JvmField val tabChangeEvent = MutableLiveData<Any?>()
    @JvmField val operationState = MutableLiveData<Any?>()
    @JvmField val adData = MutableLiveData<Any?>()
    @JvmField val appRatingInfo = MutableLiveData<Any?>()
    @JvmField val entryActionEvent = MutableLiveData<Any?>()
    @JvmField val refreshEvent = MutableLiveData<Any?>()
    @JvmField val loadingEvent = MutableLiveData<Any?>()
    @JvmField val openWritePage = EventLiveData()
    @JvmField val redirectLiveData = EventLiveData()
    @JvmField val redirectAppLiveData = EventLiveData()
    /** The home tab a routed link names (BundleKeys.TAB, "tab" or "tab-sub"); HomeFragment selects it. */
    @JvmField val searchQueryLiveData = MutableLiveData<String>()
    @JvmField val unreadNotificationsEvent = EventLiveData()
    @JvmField val unreadMessagesEvent = EventLiveData()
    /** A query to run in the search tab (set on the search view and submitted). */
    @JvmField val debeLiveData = EventLiveData()
    /** The follow-approval sheet's requests (status, approval, its text); set with the view model. */
    @JvmField var generalInfoRepository: com.lanvenor.data.repository.generalInfo.GeneralInfoRepository? = null
    @JvmField var settingsRepository: com.lanvenor.data.repository.settings.SettingsRepository? = null
    /** The entry writer's requests; an entry's text to edit is loaded through it (set with the view model). */
    @JvmField var writeEntryRepository: WriteEntryRepositoryImpl? = null
    /** The daily download of the debe list for offline reading; MainActivity starts it (set with the view model). */
    @JvmField var offlineDebe: app.core.ScreenDependencies? = null
    /** Sends the reactions kept offline; MainActivity starts it (set with the view model). */
    @JvmField var offlineReactions: com.lanvenor.eksisozluk.helper.offlineHelper.OfflineReactionOperationHelper? = null
    /** Registers this device's push token with the app's server (set with the view model). */
    @JvmField var notificationRepository: com.lanvenor.data.repository.azure.AzureOperationRepositoryImpl? = null

    init {
        // The client info the splash saved asks to move to another app: MainActivity prompts.
        userSession.clientInfo?.takeIf { it.redirectApp }?.let { redirectAppLiveData.value = it }
        // The screens' ad requests get their sponsored content (seylerseeding) through tabChangeEvent.
        setSeylerGenericAdListener()
    }

    /**
     * Publishes the unread counts again (on resume): for a signed-in user the notification count
     * (notificationLiveData) and the authors of unread message threads (messageHelper).
     */
    fun refreshCounts() {
        messageHelper.refresh()
        val repository = generalInfoRepository ?: return
        if (!userSession.isLoggedIn) return
        subscribeFlow(repository.getNotificationCount()) {
            (it as ViewState<*>).data?.let { count -> notificationLiveData.value = count }
            Unit
        }
        subscribeFlow(repository.getUnreadMessagesWithAuthors()) {
            @Suppress("UNCHECKED_CAST")
            val authors = (it as ViewState<*>).data as List<UnreadUserResponseEntity>?
            if (authors != null) {
                messageHelper.registry.clear()
                authors.filter { author -> author.nick != messageHelper.currentKey }
                    .forEach { author -> messageHelper.registry[author.nick] = true }
                messageHelper.refresh()
            }
            Unit
        }
    }

    /**
     * Loads an entry's content to edit (GET v2/entry/edit/{entryId}) for the entry menu and the
     * trash, and posts the request's states (loading, the EditEntryContentResponse, error) to [state].
     */
    fun loadEditEntryContent(entryId: Long, state: MutableLiveData<*>) {
        val repository = writeEntryRepository ?: return
        @Suppress("UNCHECKED_CAST")
        val target = state as MutableLiveData<Any?>
        subscribeFlow(repository.editEntryContent(entryId).map { EditEntryContentResponseMapper().mapFrom(it) }) {
            target.value = it
            Unit
        }
    }

    /** Registers the messaging client's [token] for this device with the app's server. */
    fun registerPushToken(token: String) {
        val repository = notificationRepository ?: return
        subscribeFlow(repository.registerNotificationService(com.lanvenor.data.repository.azure.AzureOperationRepositoryImpl.device(token))) { Unit }
    }

    /**
     * Maps a link opened from outside to (destination id or 0, its arguments, tab item id or
     * null); null when no route of [UriRouter] matches.
     */
    fun handleDeepLink(uri: Uri?): Triple<Int, Bundle?, Int?>? {
        uri ?: return null
        val router = UriRouter()
        router.userSession = userSession
        router.navigate(uri)
        @Suppress("UNCHECKED_CAST")
        return router.pendingNavigation as Triple<Int, Bundle?, Int?>?
    }

    /**
     * Starts over for a new session (after a sign-in): pending message and ad answers of the old
     * session are dropped and the unread count is published again; deferred actions may run.
     */
    fun initialize() {
        pendingMessageId = ""
        openTopic = null
        openCount = 0
        sharedValues.clear()
        adCache.clear()
        messageHelper.refresh()
        initialized.set(true)
    }
}
