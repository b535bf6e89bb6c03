/*
 * Pairs a success flag and an optional message with the token data it carries.
 */
package com.lanvenor.data.entities.loginToken

data class ExternalLoginResponseData(
    var Success: Boolean,
    var Message: String?,
    var Data: GetTokenResponseData
)
