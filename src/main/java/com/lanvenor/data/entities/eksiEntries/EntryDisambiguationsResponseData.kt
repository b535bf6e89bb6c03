/*
 * Holds one disambiguation's kind and title as nullable strings read from the JSON keys Kind and
 * Title.
 */
package com.lanvenor.data.entities.eksiEntries

import com.google.gson.annotations.SerializedName

data class EntryDisambiguationsResponseData(
        @SerializedName("Kind")
           var kind: String?,
        @SerializedName("Title")
           var title: String?
)
