/*
 * Wraps a single mutable URL string for Twitter authorization.
 */
package com.lanvenor.domain.entities.settings

data class TwitterAuthUrlEntity(
    var url: String,
)
