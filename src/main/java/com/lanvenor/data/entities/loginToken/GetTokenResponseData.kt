package com.lanvenor.data.entities.loginToken

import androidx.annotation.Keep
import `__`.m00

/**
 * The three flags default to false, so an instance built without them asks for no password change,
 * email or app confirmation; expiresIn defaults to 0.
 */
@Keep
data class GetTokenResponseData(
    @m00("force_password_change")
    var forcePasswordChange: Boolean = false,

    @m00("require_email_confirmation")
    var requireEmailConfirmation: Boolean = false,

    @m00("require_mfa_app_confirmation")
    var requireAuthAppConfirmation: Boolean = false,

    @m00("access_token")
    var accessToken: String = "",

    @m00("refresh_token")
    var refreshToken: String = "",

    @m00("expires_in")
    var expiresIn: Int = 0,

    @m00("nick")
    var nick: String = "",

    @m00("rank")
    var rank: String = "",

    @m00("token_type")
    var tokenType: String = "",

    @m00("user_id")
    var userId: String = "",

    @m00(".expires")
    var expiresDate: String = ""
)
