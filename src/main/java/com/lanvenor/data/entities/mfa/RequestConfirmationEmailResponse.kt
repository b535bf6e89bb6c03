package com.lanvenor.data.entities.mfa

import app.core.NamedAlias

/**
 * Every field is nullable despite its default, so callers must still handle null. Wire names come
 * from NamedAlias.
 */
data class RequestConfirmationEmailResponse(
    @field:NamedAlias("ConfirmationToken")
    val confirmationToken: String? = "",
    @field:NamedAlias("ConfirmationHash")
    val confirmationHash: String? = "",
    @field:NamedAlias("CreationTime")
    val creationTime: String? = "",
    @field:NamedAlias("ExpireTime")
    val expireTime: String? = "",
    @field:NamedAlias("ConfirmationType")
    val confirmationType: String? = "",
    @field:NamedAlias("IsLimitExceeded")
    val isLimitExceeded: Boolean? = false,
    @field:NamedAlias("MaskedMail")
    val maskedMail: String? = ""
)
