package com.lanvenor.data.entities.clientInfo

import `__`.m00

/**
 * Both build-number thresholds default to null, so callers must handle a missing threshold.
 */
data class AndroidVersionResponseData(
    @field:m00("MinBuildVersionNumber")
    var minBuildVersionNumber: Int? = null,
    @field:m00("OptionalWarningMinBuildVersionNumber")
    var optionalWarningMinBuildVersionNumber: Int? = null
)
