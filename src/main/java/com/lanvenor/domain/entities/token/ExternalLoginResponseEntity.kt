/*
 * Wraps an external login result: a success flag, a nullable message and the token data.
 */
package com.lanvenor.domain.entities.token

data class ExternalLoginResponseEntity(
    var success: Boolean,
    var message: String?,
    var data: GetTokenResponseEntity
)
