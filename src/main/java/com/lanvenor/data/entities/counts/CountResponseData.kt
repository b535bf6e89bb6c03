package com.lanvenor.data.entities.counts

import app.core.NamedAlias

/**
 * No defaults, so all three must be passed. Each may be null, and message has no fixed type.
 */
data class CountResponseData(
    @NamedAlias("Count") var count: Int?,
    @NamedAlias("Message") var message: Any?,
    @NamedAlias("Success") var success: Boolean?
)
