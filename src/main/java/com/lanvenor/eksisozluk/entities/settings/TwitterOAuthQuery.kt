package com.lanvenor.eksisozluk.entities.settings

import app.core.NamedAlias

data class TwitterOAuthQuery(
    @field:NamedAlias("OAuthToken")
    var oAuthToken: String,
    @field:NamedAlias("OAuthVerifier")
    var oAuthVerifier: String
)
