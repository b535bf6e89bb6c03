/*
 * Holds confirmation email details; every field defaults to an empty string or false, so a
 * no-argument instance can be built.
 */
package com.lanvenor.domain.entities.mfa

data class RequestConfirmationEmailEntity(
    val confirmationToken: String = "",
    val confirmationHash: String = "",
    val creationTime: String = "",
    val expireTime: String = "",
    val confirmationType: String = "",
    val isLimitExceeded: Boolean = false,
    val maskedMail: String = "",
)
