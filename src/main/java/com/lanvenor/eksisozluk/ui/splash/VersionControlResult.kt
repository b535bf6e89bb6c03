/*
 * Processes the client info response in three stages that run in order. On success it stores the
 * client info and ad type, or a default object with ad type 0 when the data, ad settings or
 * Android version is missing. It then compares this build with the required minimums to set
 * versionStatus. Unless a mandatory update is required, it tries an automatic login from stored
 * credentials, then the stored login flag, then an unexpired stored token, and otherwise opens the
 * next screen.
 */
package com.lanvenor.eksisozluk.ui.splash

import android.content.Context
import com.lanvenor.data.repository.login.LoginRepository
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.clientInfo.AdSettingsResponse
import com.lanvenor.eksisozluk.entities.clientInfo.ClientInfoResponse
import com.lanvenor.eksisozluk.entities.clientInfo.DebeSettingsResponseHelper
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse
import com.lanvenor.eksisozluk.helper.enums.ViewStatus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import shared.CredentialCodec
import shared.FunctionAdapter
import shared.LoginParams
import shared.PrefKeys
import shared.PrefNames

/**
 * Stores client info, evaluates the update requirement, then attempts an auto-login.
 */
internal class VersionControlResult(private val vm: SplashVM) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val state = p1 as ViewState<ClientInfoResponse>

        // Other statuses store nothing here, yet they still run the version and login steps below
        // using whatever data the state holds.
        if (state.status == ViewStatus.SUCCESS) {
            val clientInfo = state.data
            if (clientInfo == null) {
                val emptyResponse = ClientInfoResponse(
                    AdSettingsResponse(1, 0, 0, 0, 0, 0, 0, false, false),
                    null,
                    debeSettings = DebeSettingsResponseHelper.getDebeSettingsDefault()
                )
                vm.storage.putObject(emptyResponse, PrefKeys.CLIENT_INFO)
                vm.storage.putInt(0, PrefKeys.CLIENT_AD_TYPE)
            } else {
                clientInfo.debeSettings.toString()
                // Both fields must be present for the response to be stored; otherwise the same
                // default as in the null case is written.
                if (clientInfo.adSettings != null && clientInfo.androidVersion != null) {
                    vm.storage.putObject(clientInfo, PrefKeys.CLIENT_INFO)
                    vm.storage.putInt(clientInfo.adSettings.adType, PrefKeys.CLIENT_AD_TYPE)
                } else {
                    val emptyResponse = ClientInfoResponse(
                        AdSettingsResponse(1, 0, 0, 0, 0, 0, 0, false, false),
                        null,
                        debeSettings = DebeSettingsResponseHelper.getDebeSettingsDefault()
                    )
                    vm.storage.putObject(emptyResponse, PrefKeys.CLIENT_INFO)
                    vm.storage.putInt(0, PrefKeys.CLIENT_AD_TYPE)
                }
            }
        }

        // Set only by the mandatory branch, and it alone decides whether the login step runs.
        var isBlocked = false
        val stateData = state.data
        if (stateData != null && stateData.androidVersion != null) {
            // Build number of this app version
            val buildNo = 127
            val androidVersion = stateData.androidVersion
            // Strictly greater: a minimum of 128 or more triggers, while 127 itself does not.
            val mandatoryCheck = androidVersion.minBuildVersionNumber > buildNo
            val optionalCheck = androidVersion.optionalWarningMinBuildVersionNumber > buildNo

            // Mandatory is tested first, so when both minimums exceed the build only 125 is posted
            // and the optional prompt logic does not run.
            when {
                mandatoryCheck -> {
                    vm.versionStatus.value = 125
                    isBlocked = true
                }
                optionalCheck -> {
                    val now = Calendar.getInstance().timeInMillis
                    val lastShown = vm.storage.getLong(0L, PrefKeys.LAST_UPDATE)
                    // Equals 259,200,000 milliseconds.
                    val threeDays = 3 * 24 * 60 * 60 * 1000L
                    // LAST_UPDATE is written when unset and each time the prompt shows, so the first sighting shows at once.
                    // After that it shows whenever now is past the stored time plus three days.
                    val shouldShow = if (lastShown == 0L) {
                        vm.storage.putLong(now, PrefKeys.LAST_UPDATE)
                        true
                    } else {
                        // Strictly after: with lastShown at T, a now of exactly T plus three days
                        // is not due, while one millisecond later is.
                        val due = Date(now).after(Date(lastShown + threeDays))
                        if (due) {
                            vm.storage.putLong(now, PrefKeys.LAST_UPDATE)
                        }
                        due
                    }
                    if (shouldShow) {
                        vm.versionStatus.value = 126
                    } else {
                        vm.versionStatus.value = 127
                    }
                }
                else -> vm.versionStatus.value = 127
            }
        } else {
            vm.versionStatus.value = 127
        }

        // When blocked, no login path runs and no screen is opened here.
        if (!isBlocked) {
            var loginInfo: Pair<String, String>? = null
            val sharedPref = vm.context.getSharedPreferences(PrefNames.SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
            val usernameValue = sharedPref.getString(PrefNames.USERNAME, "")
            val usernameKey = sharedPref.getString(PrefNames.USERNAME_KEY, "")
            val passwordValue = sharedPref.getString(PrefNames.PASSWORD, "")
            val passwordKey = sharedPref.getString(PrefNames.PASSWORD_KEY, "")

            // All four stored strings must be non-empty; if any is missing, the automatic login is
            // skipped and the flag and token checks decide.
            if (!usernameValue.isNullOrEmpty() && !usernameKey.isNullOrEmpty() && !passwordValue.isNullOrEmpty() && !passwordKey.isNullOrEmpty()) {
                val decodedPassword = CredentialCodec.decrypt(passwordValue, passwordKey)
                val decodedUsername = CredentialCodec.decrypt(usernameValue, usernameKey)
                loginInfo = Pair(decodedUsername, decodedPassword)
            }

            if (loginInfo != null) {
                // Stored values are wrapped in one character on each side
                val username = loginInfo.first.subSequence(1, loginInfo.first.length - 1)
                val password = loginInfo.second.subSequence(1, loginInfo.second.length - 1)

                // The shared login parameters are extended with the stripped credentials and a
                // password grant type.
                val map = LoginParams.create(vm.storage)
                map[PrefNames.USERNAME] = username
                map[PrefNames.PASSWORD] = password
                map["grant_type"] = "password"

                val request = (vm.repositories.repository as LoginRepository).getRefreshToken(map)
                val mapping = LoginTokenMapping(vm)
                // The same map goes to AnonymousLoginResult, which reads the device id from it
                // after LoginTokenMapping maps the refresh token response.
                vm.subscribe(request.map(FunctionAdapter(2, mapping)), AnonymousLoginResult(vm, map))
            } else if (vm.storage.isLoggedIn()) {
                // Success with no data is posted when the stored login flag is set, even without
                // stored credentials.
                vm.stateLiveData.postValue(ViewState(ViewStatus.SUCCESS, null))
            } else {
                val token = vm.storage.getAccessToken()
                // Without an access token the next screen opens directly.
                if (token.isEmpty()) {
                    vm.openNextScreen()
                } else {
                    val tokenResponse = vm.storage.getObject(GetTokenResponse::class.java, PrefKeys.TOKEN) as GetTokenResponse?
                    if (tokenResponse == null) {
                        vm.openNextScreen()
                    } else {
                        var expiresDate: Date? = null
                        val expiredDateString = tokenResponse.expiresDate
                        if (expiredDateString != "") {
                            // The stored expiry string must match this pattern in Locale.ROOT; a
                            // parse failure leaves expiresDate null.
                            val formatter = SimpleDateFormat("M/d/yyyy hh:mm:ss a Z", Locale.ROOT)
                            try {
                                expiresDate = formatter.parse(expiredDateString)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                e.message
                            }
                        }
                        if (expiresDate != null) {
                            val now = Date(Calendar.getInstance().timeInMillis)
                            // An expiry equal to now still counts as valid and posts success.
                            if (!now.after(expiresDate)) {
                                vm.stateLiveData.postValue(ViewState(ViewStatus.SUCCESS, null))
                            } else {
                                vm.openNextScreen()
                            }
                        } else {
                            // An empty or unparseable expiry leads to the next screen rather than
                            // success.
                            vm.openNextScreen()
                        }
                    }
                }
            }
        }
    }
}
