/*
 * Holds the single URL that Gson reads from the JSON key Url.
 */
package com.lanvenor.data.entities.settings

import com.google.gson.annotations.SerializedName

data class TwitterAuthUrlData(
    @field:SerializedName("Url") var url: String
)
