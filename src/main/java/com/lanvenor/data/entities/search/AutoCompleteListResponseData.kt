/*
 * Maps an autocomplete response through Gson keys, pairing the query with matching nicks and
 * titles; every field has an empty default.
 */
package com.lanvenor.data.entities.search

import com.google.gson.annotations.SerializedName

data class AutoCompleteListResponseData(
    @SerializedName("Nicks")
    var nicks: List<String> = listOf(),
    @SerializedName("Query")
    var query: String = "",
    @SerializedName("Titles")
    var titles: List<String> = listOf()
)
