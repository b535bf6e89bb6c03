/*
 * Pairs a title string with a kind typed Any, so Gson yields whatever JSON value arrives.
 */
package com.lanvenor.data.entities.trashEntry

import com.google.gson.annotations.SerializedName

data class TitleResponseData(
    @SerializedName("Kind")
    var kind: Any? = null,
    @SerializedName("Title")
    var title: String? = null
)
