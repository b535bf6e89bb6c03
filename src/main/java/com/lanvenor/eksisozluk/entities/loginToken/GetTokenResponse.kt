/*
 * Holds a token answer's tokens, expiry, nick, rank and userId; its three Boolean flags are val,
 * so they are fixed once built, unlike the other fields.
 */
package com.lanvenor.eksisozluk.entities.loginToken

data class GetTokenResponse(
    var accessToken: String = "",
    var refreshToken: String = "",
    var expiresIn: Int = 0,
    var nick: String = "",
    var rank: String = "",
    var tokenType: String = "",
    var userId: String = "",
    var expiresDate: String = "",
    val forcePasswordChange: Boolean = false,
    val requireEmailConfirmation: Boolean = false,
    val requireAuthAppConfirmation: Boolean = false
)
