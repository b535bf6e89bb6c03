package app.core

import android.os.Build

import com.lanvenor.domain.entities.deleteAccountInfo.DeleteAccountInfoResponseEntity
import com.lanvenor.domain.entities.deleteAccountInfo.DeleteAccountResponseEntity
import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.DeleteAccountEntityResponseMapper
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.DeleteAccountInfoEntityResponseMapper
import com.lanvenor.eksisozluk.entities.general.GeneralResponseMapper
import com.lanvenor.eksisozluk.helper.enums.ViewStatus
import com.lanvenor.eksisozluk.notifications.NotificationService

import java.util.HashMap

/**
 * ViewModel for delete account functionality
 */
class DeleteAccountViewModel(
    @JvmField val accountRepository: PreferencesLoader,
    @JvmField val sessionStore: SessionManager,
    @JvmField val logoutRepository: ApiRepository,
    @JvmField val deleteAccountRouter: ScreenRouter,
    @JvmField val userSession: PushListenerState,
) : BaseSearchViewModel() {

    /**
     * Separate one-shot events for loading, success, error and status, plus infoState for the
     * deletion info.
     */
    @JvmField
    val loadingState = EventLiveData()

    @JvmField
    val successState = EventLiveData()

    @JvmField
    val errorState = EventLiveData()

    @JvmField
    val statusState = EventLiveData()

    @JvmField
    val infoState = MutableViewState<Any>()

    @JvmField
    val entityMapper = DeleteAccountEntityResponseMapper()

    @JvmField
    val responseMapper = GeneralResponseMapper()

    /**
     * Delete user account with password
     * @param password Account deletion password
     */
    fun deleteAccount(password: String) {
        // An empty password returns silently. No request is made and no state is posted.
        if (password.isEmpty()) return

        val params = hashMapOf<String, Any>("password" to password)
        // For example, user agent "UA" on Android 14 sends "UA (Android 14)".
        params.put("clientInfo", "${AppInfo.userAgent()} (Android ${Build.VERSION.RELEASE})")
        // The repository checks the response and maps it to an entity; the screen gets it mapped
        // once more, on successState.
        val mapped = accountRepository.repository.requestAccountDelete(params)
        subscribeFlow(mapped.map { entityMapper.mapFrom(it as DeleteAccountResponseEntity) }) { successState.setValue(it) }
    }

    /**
     * Sends the account-delete confirmation e-mail again ("AlreadyExists" answer); the result goes
     * to errorState, whose observer shows its message.
     */
    fun sendDeleteAccountMailAgain() {
        val params = hashMapOf<String, Any>("clientInfo" to "${AppInfo.userAgent()} (Android ${Build.VERSION.RELEASE})")
        val mapped = accountRepository.repository.requestAccountDeleteEmailAgain(params)
        subscribeFlow(mapped.map { entityMapper.mapFrom(it as DeleteAccountResponseEntity) }) { errorState.setValue(it) }
    }

    /**
     * Load delete account information
     * Requests account deletion info from API
     */
    fun loadDeleteInfo() {
        // Info is fetched only until it succeeds. Later calls after SUCCESS make no request, while
        // loading or error states fetch again.
        val currentState = infoState.getValue() as ViewState<*>?
        if (currentState?.status == ViewStatus.SUCCESS) {
            return
        }

        val mapper = DeleteAccountInfoEntityResponseMapper()
        val mapped = accountRepository.repository.getAccountDeleteInfoText()
        subscribeFlow(mapped.map { mapper.mapFrom(it as DeleteAccountInfoResponseEntity) }) { infoState.setValue(it) }
    }

    /**
     * Logout user and clear session data
     * Clears cache, updates notifications, and sends logout request
     */
    fun logout() {
        // Local counters, unread counts and caches are cleared before the request, so they are
        // reset even if logout fails.
        deleteAccountRouter.timestamps.clear()
        NotificationService.unreadCounts.clear()
        NotificationService.unreadCountsLiveData.postValue(HashMap<String, Int>())
        NotificationService.lastNickNameLiveData.postValue("")
        userSession.run {
            registry.clear()
            state.postValue(0)
        }
        val state = ViewState.loading<Any>()
        loadingState.setValue(state)

        // The session's token goes with the request (the client's auth header).
        val dataSource = logoutRepository.dataSource
        val request = dataSource.api.logout()
        // Loading, then the answer's state; its observer restarts the app on success.
        subscribeFlow(request) { if ((it as ViewState<*>).status != ViewStatus.LOADING) loadingState.setValue(it) }
    }

    /**
     * Deactivate user account
     * Sends deactivation request to API and notifies success/error observers
     */
    fun deactivateAccount() {
        // Deactivation sends only clientInfo and no password.
        val params = HashMap<String, Any>().run {
            put("clientInfo", "${AppInfo.userAgent()} (Android ${Build.VERSION.RELEASE})")
            this
        }

        val mapped = accountRepository.repository.requestAccountDeactivate(params)
        // The answer is mapped for the screen and its states go to statusState.
        subscribeFlow(mapped.map { responseMapper.mapFrom(it as GeneralResponseEntity) }) { statusState.setValue(it) }
    }
}
