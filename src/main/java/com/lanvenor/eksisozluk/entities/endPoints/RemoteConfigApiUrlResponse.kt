/*
 * Maps a JSON object with keys isActive and domain onto two mutable properties through Gson.
 */
package com.lanvenor.eksisozluk.entities.endPoints

import com.google.gson.annotations.SerializedName

data class RemoteConfigApiUrlResponse(
    @SerializedName("isActive")
    var isActive: Boolean = false,
    @SerializedName("domain")
    var domain: String = "",
)
