/*
 * Gson maps the draft's text from the JSON key "Content"; it may be null.
 */
package com.lanvenor.data.entities.topicsModels

import com.google.gson.annotations.SerializedName

data class DraftTopicContentData(
    @SerializedName("Content")
    var content: String?,
)
