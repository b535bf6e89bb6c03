/*
 * Holds two minimum build numbers; neither has a default, so both must be supplied.
 */
package com.lanvenor.eksisozluk.entities.clientInfo

data class AndroidVersionResponse(
    var minBuildVersionNumber: Int,
    var optionalWarningMinBuildVersionNumber: Int
)
