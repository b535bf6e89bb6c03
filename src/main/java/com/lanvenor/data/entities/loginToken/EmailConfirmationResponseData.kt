package com.lanvenor.data.entities.loginToken

import androidx.annotation.Keep
import `__`.m00

@Keep
data class EmailConfirmationResponseData(
    @m00("user_info")
    var userInfo: String = "",

    @m00("confirmation_code")
    var confirmationCode: String = "",

    @m00("confirmation_token")
    var confirmationToken: String = "",

    @m00("confirmation_hash")
    var confirmationHash: String = "",

    @m00("action")
    var action: String = "",

    @m00("confirmation_type")
    var confirmationType: EmailConfirmationType = EmailConfirmationType.REGISTER
)
