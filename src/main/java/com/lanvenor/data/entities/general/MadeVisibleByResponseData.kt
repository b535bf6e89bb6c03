/*
 * Wraps the single "Value" string nested under "MadeVisibleBy" in TopicCreatorInfoResponseData.
 */
package com.lanvenor.data.entities.general

import com.google.gson.annotations.SerializedName

data class MadeVisibleByResponseData(
    @field:SerializedName("Value") val value: String? = null
)
