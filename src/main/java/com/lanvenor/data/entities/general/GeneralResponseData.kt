/*
 * Maps a JSON response's "Success" flag and "Message" text through Gson; both properties are
 * nullable.
 */
package com.lanvenor.data.entities.general

import com.google.gson.annotations.SerializedName

data class GeneralResponseData(
    @field:SerializedName("Success") var success: Boolean?,
    @field:SerializedName("Message") var message: String?
)
