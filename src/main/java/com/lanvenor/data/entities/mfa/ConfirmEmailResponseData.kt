/*
 * Gson fills this email confirmation reply; because every parameter has a default, status stays -1
 * and the strings stay empty when their keys are missing.
 */
package com.lanvenor.data.entities.mfa

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConfirmEmailResponseData(
    @SerializedName("Status")
    val status: Int = -1,
    @SerializedName("Message")
    val message: String = "",
    @SerializedName("Ticket")
    val ticket: String = "",
    @SerializedName("ConfirmationHash")
    val confirmationHash: String = ""
)
