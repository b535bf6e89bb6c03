/*
 * Holds four nullable integer entry counts keyed AfterLastEntry, BeforeFirstEntry, Buddy and
 * Total, each defaulting to 0 so the class builds with no arguments.
 */
package com.lanvenor.data.entities.eksiEntries

import com.google.gson.annotations.SerializedName

data class EntryCountsResponseData(
        @SerializedName("AfterLastEntry")
           var afterLastEntry: Int? = 0,
        @SerializedName("BeforeFirstEntry")
           var beforeFirstEntry: Int? = 0,
        @SerializedName("Buddy")
           var buddy: Int? = 0,
        @SerializedName("Total")
           var total: Int? = 0
)
