package app.core

import android.os.Build

import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountDataEntityMapper
import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountInfoResponseEntityMapper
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
    val infoState = MutableViewState()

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

        val params = MapUtils.singleEntryMap("password", password)
        // For example, user agent "UA" on Android 14 sends "UA (Android 14)".
        params.put("clientInfo", "${AppInfo.userAgent()} (Android ${Build.VERSION.RELEASE})")
        val dataSource = accountRepository.dataSource
        val mapper = DeleteAccountDataEntityMapper()
        val request = dataSource.api.deleteAccount(params)
        val responseHandler = ResponseHandler(dataSource, 20)
        // The response is checked, mapped to an entity, and then wrapped with callback 7. The
        // final result reaches callback 0.
        val handled = request.transform(FunctionAdapter(10, responseHandler))
        val mapperFunction = EntityMapperFunction(mapper, 0)
        val mapping = FunctionAdapter(11, mapperFunction)
        val mapped = MappedSingle(handled, mapping, 0)
        val callback = DeleteAccountCallback(this, 7)
        subscribeFlow(mapped.transform(ResultFunction(callback, 6)), DeleteAccountCallback(this, 0))
    }

    /**
     * Load delete account information
     * Requests account deletion info from API
     */
    fun loadDeleteInfo() {
        // Info is fetched only until it succeeds. Later calls after SUCCESS make no request, while
        // loading or error states fetch again.
        val currentState = infoState.getValue() as ViewState?
        if (currentState?.status == ViewStatus.SUCCESS) {
            return
        }

        val mapper = DeleteAccountInfoEntityResponseMapper()
        val dataSource = accountRepository.dataSource
        val responseMapper1 = DeleteAccountInfoResponseEntityMapper()
        val request = dataSource.api.getDeleteAccountInfo()
        val responseHandler = ResponseHandler(dataSource, 10)
        val handled = request.transform(FunctionWrapper(responseHandler, 27))
        val responseMapperFunction = ResponseMapperFunction(responseMapper1, 7)
        val mapping = FunctionWrapper(responseMapperFunction, 28)
        val mapped = MappedSingle(handled, mapping, 0)
        val mapperFunction = MapperFunction(mapper, 5)
        subscribeFlow(mapped.transform(ResultFunction(mapperFunction, 7)), DeleteAccountCallback(this, 2))
    }

    /**
     * Logout user and clear session data
     * Clears cache, updates notifications, and sends logout request
     */
    fun logout() {
        // Local counters, unread counts and caches are cleared before the request, so they are
        // reset even if logout fails.
        deleteAccountRouter.counter.clear()
        NotificationService.unreadCounts.clear()
        NotificationService.unreadCountsLiveData.postValue(HashMap())
        NotificationService.lastNickNameLiveData.postValue("")
        userSession.run {
            registry.clear()
            state.postValue(0)
        }
        val state = ViewState.loading()
        loadingState.setValue(state)

        val tokenParams = ThreadUtils.sessionParams(sessionStore)
        // The excluded parameter is removed from the session params before they are sent.
        tokenParams.remove(NavAnimations.EXCLUDED_PARAM)

        val dataSource = logoutRepository.dataSource
        val request = dataSource.api.logout(tokenParams)
        val responseHandler = LogoutResponseHandler(dataSource, 0)
        val mapping = LogoutFunction(responseHandler, 0)
        // The result is delivered to callback 1.
        subscribe(MappedSingle(request, mapping, 0), DeleteAccountCallback(this, 1))
    }

    /**
     * Deactivate user account
     * Sends deactivation request to API and notifies success/error observers
     */
    fun deactivateAccount() {
        // Deactivation sends only clientInfo and no password.
        val params = HashMap<String, String>().run {
            put("clientInfo", "${AppInfo.userAgent()} (Android ${Build.VERSION.RELEASE})")
            this
        }

        val dataSource = accountRepository.dataSource
        val mapper = DeleteAccountDataEntityMapper()
        val request = dataSource.api.deactivateAccount(params)
        val responseHandler = ResponseHandler(dataSource, 23)
        val handled = request.transform(FunctionAdapter(16, responseHandler))
        val mapperFunction = EntityMapperFunction(mapper, 1)
        val mapping = FunctionAdapter(17, mapperFunction)
        val mapped = MappedSingle(handled, mapping, 0)
        val callback = DeleteAccountCallback(this, 3)
        // Callback 3 wraps the mapped result, and callback 4 gets the final outcome.
        subscribeFlow(mapped.transform(ResultFunction(callback, 8)), DeleteAccountCallback(this, 4))
    }
}
