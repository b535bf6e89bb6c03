package com.lanvenor.data.entities.directMessage

import app.core.NamedAlias

/**
 * All fields default to null; an absent canSend stays null, not false.
 */
data class UserCanMessageResponseData(
    @field:NamedAlias("CanSend")
    var canSend: Boolean? = null,

    @field:NamedAlias("LatestEntryDate")
    var latestEntryDate: String? = null,

    @field:NamedAlias("LatestEntryTurkishDateDiff")
    var latestEntryTurkishDateDiff: String? = null,

    @field:NamedAlias("Message")
    var message: String? = null
)
