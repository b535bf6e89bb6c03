/*
 * Holds a draft entry's content and creation value as nullable strings read from the JSON keys
 * Content and Created.
 */
package com.lanvenor.data.entities.eksiEntries

import com.google.gson.annotations.SerializedName

data class DraftEntryResponseData(
        @SerializedName("Content")
           var content: String?,
        @SerializedName("Created")
           var created: String?
)
