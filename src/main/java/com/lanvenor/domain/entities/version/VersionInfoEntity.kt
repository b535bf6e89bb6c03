package com.lanvenor.domain.entities.version

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class VersionInfoEntity(
    /** Ad display type code from the backend. */
    var adDisplayType: Int = 0,

    /** Android app version from the backend. */
    var droid: String = "",

    /** iOS app version from the backend. */
    var iOS: String = ""
)
