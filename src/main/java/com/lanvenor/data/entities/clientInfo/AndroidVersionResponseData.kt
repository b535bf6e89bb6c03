/*
 * Holds two build-number thresholds that Gson reads, a minimum and a minimum for an optional
 * warning, each null when absent.
 */
package com.lanvenor.data.entities.clientInfo

import com.google.gson.annotations.SerializedName

data class AndroidVersionResponseData(
    @field:SerializedName("MinBuildVersionNumber")
    var minBuildVersionNumber: Int? = null,
    @field:SerializedName("OptionalWarningMinBuildVersionNumber")
    var optionalWarningMinBuildVersionNumber: Int? = null
)
