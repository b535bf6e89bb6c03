package com.lanvenor.data.entities.mfa

import androidx.annotation.Keep
import app.core.NamedAlias

@Keep
data class ConfirmEmailResponseData(
    @NamedAlias("Status")
    val status: Int = -1,
    @NamedAlias("Message")
    val message: String = "",
    @NamedAlias("Ticket")
    val ticket: String = "",
    @NamedAlias("ConfirmationHash")
    val confirmationHash: String = ""
)
