/*
 * Carries the grant type, credentials and client secret for a token request, each defaulting to
 * empty.
 */
package com.lanvenor.data.entities.loginToken

data class GetTokenRequestData(
    var grant_type: String = "",
    var username: String = "",
    var password: String = "",
    var client_secret: String = "",
)
