/*
 * Holds token request fields as strings, each defaulting to empty.
 */
package com.lanvenor.eksisozluk.entities.loginToken

data class GetTokenRequest(
    var grant_type: String = "",
    var username: String = "",
    var password: String = "",
    var client_secret:String = "",
    var api_secret:String = ""
)
