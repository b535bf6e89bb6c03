/*
 * Wraps a success flag, an optional message and a token response.
 */
package com.lanvenor.eksisozluk.entities.loginToken

data class ExternalLoginResponse(var success: Boolean, var message:String?, var data: GetTokenResponse)
