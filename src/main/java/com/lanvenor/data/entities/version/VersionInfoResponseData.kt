package com.lanvenor.data.entities.version

import app.core.m00

/**
 * Every field is nullable and mutable, so callers must handle null for each.
 */
data class VersionInfoResponseData(

    @m00("AdDisplayType")
    var adDisplayType: Int?,

    @m00("Droid")
    var droid: String?,

    @m00("IOS")
    var iOS: String?
)
