/*
 * Gson wrapper that maps the top-level JSON "Filters" array to a list of filter channels.
 */
package com.lanvenor.data.entities.filterChannels

import com.google.gson.annotations.SerializedName

data class FilterChannelBaseResponseData(
    @SerializedName("Filters")
    var filterChannelList: List<FilterChannelResponseData>?
)
