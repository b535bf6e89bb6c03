/*
 * Wraps a search result's QueryData with redirect source and type strings; defaults are a fresh
 * QueryData and empty strings, yet all stay nullable.
 */
package com.lanvenor.data.entities.search

import com.google.gson.annotations.SerializedName

data class SearchQueryResultResponseData(
    @SerializedName("QueryData")
    var queryData: QueryData? = QueryData(),
    @SerializedName("RedirectedFrom")
    var redirectedFrom: String? = "",
    @SerializedName("Type")
    var type: String? = ""
)
