package com.lanvenor.data.entities.user

import app.core.NamedAlias

/**
 * Counts default to 0 but are nullable, so readers must still handle null.
 */
data class EntryCountsUserResponseData(
    @NamedAlias("LastMonth")
    var lastMonth: Int? = 0,

    @NamedAlias("LastWeek")
    var lastWeek: Int? = 0,

    @NamedAlias("Today")
    var today: Int? = 0,

    @NamedAlias("Total")
    var total: Int? = 0
)
