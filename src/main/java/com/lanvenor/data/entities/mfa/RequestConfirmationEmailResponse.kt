/*
 * Holds the reply to a confirmation-email request, which Gson reads from JSON.
 */
package com.lanvenor.data.entities.mfa

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so keys absent from the JSON keep them, while the nullable types
 * still allow an explicit JSON null.
 */
data class RequestConfirmationEmailResponse(
    @field:SerializedName("ConfirmationToken")
    val confirmationToken: String? = "",
    @field:SerializedName("ConfirmationHash")
    val confirmationHash: String? = "",
    @field:SerializedName("CreationTime")
    val creationTime: String? = "",
    @field:SerializedName("ExpireTime")
    val expireTime: String? = "",
    @field:SerializedName("ConfirmationType")
    val confirmationType: String? = "",
    @field:SerializedName("IsLimitExceeded")
    val isLimitExceeded: Boolean? = false,
    @field:SerializedName("MaskedMail")
    val maskedMail: String? = ""
)
