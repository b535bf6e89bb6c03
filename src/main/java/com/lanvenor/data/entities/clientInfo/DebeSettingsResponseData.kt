/*
 * Gson maps DebeSettings date bounds here as unparsed strings, null when the keys are absent.
 */
package com.lanvenor.data.entities.clientInfo

import com.google.gson.annotations.SerializedName

data class DebeSettingsResponseData(
    @SerializedName("MaxDate")
    var maxDate: String? = null,

    @SerializedName("MinDate")
    var minDate: String? = null,
)
