/*
 * Gson model for app-rating info with content, title, accept and ignore texts.
 */
package com.lanvenor.data.entities.deleteAccountInfo

import com.google.gson.annotations.SerializedName

/**
 * All four strings default to empty, so keys missing from the JSON read as empty text.
 */
data class UserAppRatingInfoResponseData(
    @SerializedName("content") var content: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("accept") var accept: String = "",
    @SerializedName("ignore") var ignore: String = ""
)
