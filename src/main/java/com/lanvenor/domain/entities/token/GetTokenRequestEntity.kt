/*
 * Mutable token request whose string fields all default to empty, so callers set only the ones
 * they need.
 */
package com.lanvenor.domain.entities.token

data class GetTokenRequestEntity(
    var grant_type: String = "",
    var username: String = "",
    var password: String = "",
    var client_secret: String = "",
    var api_secret: String = ""
)
