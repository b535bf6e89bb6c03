/*
 * Holds two minimum build version numbers; neither has a default, so both must be passed.
 */
package com.lanvenor.domain.entities.clientInfo

data class AndroidVersionResponseEntity(
    var minBuildVersionNumber: Int,
    var optionalWarningMinBuildVersionNumber: Int,
)
