/*
 * Holds an email-confirmation reply, which Gson fills through the snake_case keys named in each
 * SerializedName.
 */
package com.lanvenor.data.entities.loginToken

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and
 * confirmationType starts as REGISTER.
 */
@Keep
data class EmailConfirmationResponseData(
    @SerializedName("user_info")
    var userInfo: String = "",

    @SerializedName("confirmation_code")
    var confirmationCode: String = "",

    @SerializedName("confirmation_token")
    var confirmationToken: String = "",

    @SerializedName("confirmation_hash")
    var confirmationHash: String = "",

    @SerializedName("action")
    var action: String = "",

    @SerializedName("confirmation_type")
    var confirmationType: EmailConfirmationType = EmailConfirmationType.REGISTER
)
