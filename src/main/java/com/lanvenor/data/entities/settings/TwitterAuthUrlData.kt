package com.lanvenor.data.entities.settings

import app.core.m00

/**
 * Holds one value under the Url key, typed as a non-null String.
 */
data class TwitterAuthUrlData(
    @field:m00("Url") var url: String
)
