/*
 * Holds an OAuth token and verifier, which Gson maps to capitalized JSON keys.
 */
package com.lanvenor.eksisozluk.entities.settings

import com.google.gson.annotations.SerializedName

data class TwitterOAuthQuery(
    @field:SerializedName("OAuthToken")
    var oAuthToken: String,
    @field:SerializedName("OAuthVerifier")
    var oAuthVerifier: String
)
