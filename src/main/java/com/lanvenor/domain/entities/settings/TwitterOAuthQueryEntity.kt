/*
 * Pairs an OAuth token with its verifier as two immutable strings.
 */
package com.lanvenor.domain.entities.settings

data class TwitterOAuthQueryEntity(
    val OAuthToken: String,
    val OAuthVerifier: String,
)
