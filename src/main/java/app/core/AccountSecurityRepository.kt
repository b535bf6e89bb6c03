package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The account's two confirmation flags (authenticator app, e-mail), known once the account
 * security answer or a screen that turns one on or off has set them. The security screen's
 * switches follow the two flows; a flag not known yet emits nothing.
 */
class AccountSecurityRepository {
    private val authenticatorAppEnabled = MutableStateFlow<Boolean?>(null)
    private val emailConfirmationEnabled = MutableStateFlow<Boolean?>(null)

    /** The authenticator-app flag. */
    val securityStatusFlow: Flow<Boolean> = authenticatorAppEnabled.filterNotNull()

    /** The e-mail confirmation flag. */
    val deletionStatusFlow: Flow<Boolean> = emailConfirmationEnabled.filterNotNull()

    fun setAuthenticatorAppConfirmationEnabled(enabled: Boolean) {
        authenticatorAppEnabled.value = enabled
    }

    fun setEmailConfirmationEnabled(enabled: Boolean) {
        emailConfirmationEnabled.value = enabled
    }

    /** The authenticator-app screen's result: the app turned on (true) or off (false). */
    suspend fun updateAuthApp(enabled: Boolean) = setAuthenticatorAppConfirmationEnabled(enabled)

    /** The e-mail code screen's result: e-mail confirmation turned on (true) or off (false). */
    suspend fun emit(enabled: Boolean) = setEmailConfirmationEnabled(enabled)
}
