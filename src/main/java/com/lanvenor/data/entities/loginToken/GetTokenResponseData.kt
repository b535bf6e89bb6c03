/*
 * Holds a token reply: access and refresh tokens, expiry, user identity, and flags for password
 * change, email confirmation and authenticator-app confirmation.
 */
package com.lanvenor.data.entities.loginToken

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The flag requireAuthAppConfirmation reads the key "require_mfa_app_confirmation", and
 * expiresDate reads the key that starts with a dot.
 */
@Keep
data class GetTokenResponseData(
    @SerializedName("force_password_change")
    var forcePasswordChange: Boolean = false,

    @SerializedName("require_email_confirmation")
    var requireEmailConfirmation: Boolean = false,

    @SerializedName("require_mfa_app_confirmation")
    var requireAuthAppConfirmation: Boolean = false,

    @SerializedName("access_token")
    var accessToken: String = "",

    @SerializedName("refresh_token")
    var refreshToken: String = "",

    @SerializedName("expires_in")
    var expiresIn: Int = 0,

    @SerializedName("nick")
    var nick: String = "",

    @SerializedName("rank")
    var rank: String = "",

    @SerializedName("token_type")
    var tokenType: String = "",

    @SerializedName("user_id")
    var userId: String = "",

    @SerializedName(".expires")
    var expiresDate: String = ""
)
