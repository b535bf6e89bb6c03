/*
 * Holds adDisplayType, droid and iOS, defaulting to 0 and empty strings.
 */
package com.lanvenor.eksisozluk.entities.general

data class VersionInfoResponse(
    var adDisplayType: Int = 0,
    var droid: String = "",
    var iOS: String = ""
)
