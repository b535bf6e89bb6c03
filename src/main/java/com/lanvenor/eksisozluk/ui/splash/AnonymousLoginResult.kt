/*
 * Handles the stored-credential login response. The preference file is cleared first; then a token
 * in the response is saved with the device id and the login flag, and the state is published.
 */
package com.lanvenor.eksisozluk.ui.splash

import android.content.Context
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse
import java.util.HashMap
import shared.ParamKeys
import shared.PrefKeys
import shared.PrefNames

/** Stores the username/password login response. */
internal class AnonymousLoginResult(
    private val vm: SplashVM,
    private val params: HashMap<String, Any>,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val state = p1 as ViewState<GetTokenResponse>
        // Runs before the data check, so responses without data also clear the file.
        vm.context
            .getSharedPreferences(PrefNames.SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
            .edit().clear().apply()
        if (state.data != null) {
            vm.storage.saveToken(state.data!!)
            // The device id comes from the request parameter map passed in by the caller.
            vm.storage.put(PrefKeys.DEVICEID, params[ParamKeys.DEVICE_ID] as String?)
            vm.storage.putBoolean(PrefKeys.IS_LOGIN, true)
            vm.stateLiveData.value = state
        }
    }
}
