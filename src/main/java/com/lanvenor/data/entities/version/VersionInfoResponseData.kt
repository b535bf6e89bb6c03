/*
 * Gson fills these nullable fields from JSON; a missing key leaves its field null.
 */
package com.lanvenor.data.entities.version

import com.google.gson.annotations.SerializedName

data class VersionInfoResponseData(

    @SerializedName("AdDisplayType")
    var adDisplayType: Int?,

    @SerializedName("Droid")
    var droid: String?,

    @SerializedName("IOS")
    var iOS: String?
)
