package com.lanvenor.data.entities.filterChannels

import app.core.m00

/**
 * The list has no default, so callers must handle null.
 */
data class FilterChannelBaseResponseData(
    @m00("Filters")
    var filterChannelList: List<FilterChannelResponseData>?
)
